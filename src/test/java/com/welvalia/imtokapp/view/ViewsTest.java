/*
 * Robolectric tests for the app's custom views. Each test drives a view with synthetic touch
 * events or setters and advances the paused main looper with idle, so that posted work and
 * animations run. The tests cover CTripHomeScaleView's press scaling and click filtering,
 * TimeTextView's countdown, RecordView's hold-to-record progress, and AnimDownloadProgressButton's
 * animation and saved state.
 */
package com.welvalia.imtokapp.view;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own activity.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    static void touch(View view, int action, int y) {
        long now = SystemClock.uptimeMillis();
        // The event uses the same uptime as both down and event time, a fixed x of 100 and no meta
        // state.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 100, y, 0));
    }

    static void idle(long millis) {
        // This advances the paused looper's clock and runs every task that falls due within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void scaleViewPressesClicksAndSwallowsFastOrMovedTaps() {
        FrameLayout parent = new FrameLayout(activity);
        CTripHomeScaleView view = new CTripHomeScaleView(activity);
        // At 300 by 100, the touch point (100, 50) lies inside the view.
        parent.addView(view, 300, 100);
        activity.setContentView(parent);
        // Lets layout run, so the view has its size before any touch.
        idle(50);
        int[] clicks = {0};
        view.setOnClickListener((CTripHomeScaleView.ScaleClickListener) v -> clicks[0]++);
        touch(view, ACTION_DOWN, 50);
        idle(0);
        assertEquals(0.95f, view.getScaleX(), 0.001f);
        touch(view, ACTION_UP, 50);
        idle(0);
        assertEquals(1f, view.getScaleY(), 0.001f);
        assertEquals(1, clicks[0]);
        touch(view, ACTION_DOWN, 50); // within 500 ms: swallowed
        touch(view, ACTION_UP, 50);
        idle(200);
        // Cleared so the 500 ms window does not swallow the next tap.
        view.lastClickTime = 0;
        touch(view, ACTION_DOWN, 50); // moved away: a gesture, not a click
        // A 40 pixel move, still inside the 100 pixel high view, is enough to set cancelled.
        touch(view, ACTION_MOVE, 90);
        assertTrue(view.cancelled);
        touch(view, ACTION_UP, 90);
        idle(200);
        assertEquals(1, clicks[0]);
        view.lastClickTime = 0;
        long now = SystemClock.uptimeMillis();
        // All three events share one point, so there is no movement and the tap counts as the
        // second click.
        for (int action : new int[] {ACTION_DOWN, ACTION_MOVE, ACTION_UP}) { // a still tap at the edge
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5, 50, 0));
        }
        idle(200);
        assertEquals(2, clicks[0]);
    }

    @Test
    public void timeTextViewCountsDown() {
        TimeTextView view = new TimeTextView(activity);
        // With 2500 the first text shows 2 seconds, so the partial second is dropped.
        view.setTimes(2500);
        idle(0);
        assertEquals("00:00:02", view.getText().toString());
        idle(1000);
        assertEquals("00:00:01", view.getText().toString());
        // The countdown stops at zero and does not go negative, and the view stays visible.
        idle(5000);
        assertEquals("00:00:00", view.getText().toString());
        assertEquals(View.VISIBLE, view.getVisibility());
        view.running = false;
        // With running cleared, this call followed by an idle leaves the view GONE.
        view.setTimes(1000);
        idle(0);
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void recordViewTicksWhileHeldAndFinishes() {
        RecordView view = new RecordView(activity);
        int[] finished = {0};
        view.listener = () -> finished[0]++;
        touch(view, ACTION_DOWN, 5);
        idle(0);
        assertTrue(view.isRecording);
        // Released at once, so finished stays 0 and the progress resets to 0.
        touch(view, ACTION_UP, 5); // a short tap is dropped
        idle(1000);
        assertEquals(0, finished[0]);
        assertEquals(0, view.progress);
        assertFalse(view.isRecording);
        touch(view, ACTION_DOWN, 5);
        idle(300);
        // Holding for 300 ms gives a progress of 4.
        assertEquals(4, view.progress);
        // Backdating startTime by a second makes the release count as a long hold without idling
        // that long.
        view.startTime -= 1000;
        touch(view, ACTION_UP, 5); // held past the long-press timeout
        assertEquals(1, finished[0]);
        // With a maximum of 5, a 2 second hold runs the progress to 6 and the timer finishes on
        // its own, so the later release is not counted again.
        view.maxProgress = 5;
        touch(view, ACTION_DOWN, 5);
        idle(2000);
        assertEquals(6, view.progress);
        assertEquals(2, finished[0]);
        view.startTime -= 1000;
        touch(view, ACTION_UP, 5); // released after the timer finished it
        assertEquals(2, finished[0]);
    }

    @Test
    public void downloadButtonAnimatesOnlyInState2AndRestoresSavedState() {
        AnimDownloadProgressButton button = new AnimDownloadProgressButton(activity, null);
        button.setState(2);
        assertTrue(button.animatorSet.isStarted());
        activity.setContentView(button);
        ((FrameLayout) button.getParent()).removeView(button); // its screen closed
        assertFalse(button.animatorSet.isStarted());
        activity.setContentView(button);
        assertTrue(button.animatorSet.isStarted());
        button.setState(1);
        assertFalse(button.animatorSet.isStarted());
        button.progress = 42.7f;
        button.currentText = "已完成42%";
        Parcel parcel = Parcel.obtain();
        button.onSaveInstanceState().writeToParcel(parcel, 0);
        // The parcel is rewound so that createFromParcel reads from the start.
        parcel.setDataPosition(0);
        AnimDownloadProgressButton restored = new AnimDownloadProgressButton(activity, null);
        restored.onRestoreInstanceState(AnimDownloadProgressButton.SavedState.CREATOR.createFromParcel(parcel));
        assertEquals(1, restored.state);
        // 42.7 comes back as 42, so the progress is stored as a whole number.
        assertEquals(42f, restored.progress, 0f);
        assertEquals("已完成42%", restored.currentText);
    }
}
