/*
 * Drives the recording screen as a user reaches it from the main screen's record entry, then
 * checks holding the record button, playback of the recording, translating recordings and storing
 * their rows, the failure toast, and the language swap. hold presses and releases the button while
 * moving the Robolectric clock, so the recorded length follows the seconds given. idleUntil polls
 * the main looper for work that finishes on other threads. The static TranslateData.instance and
 * MediaPlayerManager.mediaPlayer are cleared before each test so that nothing carries over from an
 * earlier one.
 */
package com.welvalia.imtokapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import app.binding.ActivityRecordBinding;
import app.ui.media.player.MediaPlayerManager;

import com.welvalia.imtokapp.db.TranslateData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import uni.UNIC104787.R;

@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {
    private RecordActivity activity;
    private ActivityRecordBinding binding;

    @Before
    public void setUp() {
        TranslateData.instance = null;
        // Playback assertions read this static, so each test starts with it null.
        MediaPlayerManager.mediaPlayer = null;
        // As a user opens it: the main screen's drawer entry 语音翻译.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_take_record).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Built from the intent the main screen actually started, so it gets whatever that intent
        // carries.
        activity = Robolectric.buildActivity(RecordActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        binding = activity.getBinding();
    }

    /**
     * Polls up to 300 times 10 ms apart, about 3 s, and returns quietly if done never holds;
     * callers assert afterwards.
     */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Holds the record button while the host's clock moves the given seconds. */
    private void hold(int seconds) throws InterruptedException {
        binding.recordButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals("松开结束", binding.recordButton.getText().toString());
        // The clock moved between the down and up events is the length the screen measures for the
        // recording.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds));
        // A hand's hold takes real time too, while the level meter runs on its own thread.
        Thread.sleep(300);
        binding.recordButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // Runs what the release posted, so the play button and duration are updated before the
        // caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void holdRecordsAndTheBubblePlaysItUntilItEnds() throws Exception {
        hold(3);
        assertEquals(activity.getFilesDir(), new File(activity.text).getParentFile());
        // The file holds 6 bytes plus 50 blocks of 32 bytes per second: for 3 s, 6 + 150 × 32 =
        // 4806 bytes.
        assertEquals(6 + 150 * 32, new File(activity.text).length());
        assertEquals(View.VISIBLE, binding.playButton.getVisibility());
        assertEquals("3\"", binding.durationView.getText().toString());
        assertEquals("按住说话", binding.recordButton.getText().toString());

        binding.playButton.performClick();
        assertTrue(MediaPlayerManager.mediaPlayer.isPlaying());
        assertTrue(((AnimationDrawable) binding.voiceAnimView.getBackground()).isRunning());
        // The 3 s clip is still playing at 2.9 s and has ended by 3.1 s, when the static player is
        // back to null and the animation background is replaced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertTrue(MediaPlayerManager.mediaPlayer.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(MediaPlayerManager.mediaPlayer);
        assertFalse(binding.voiceAnimView.getBackground() instanceof AnimationDrawable);
    }

    @Test
    public void tooShortAHoldKeepsNoRecording() throws Exception {
        // A hold of no time keeps nothing: text stays empty, the play button stays hidden and no
        // record_ file is left behind.
        hold(0);
        assertEquals("", activity.text);
        assertEquals(View.GONE, binding.playButton.getVisibility());
        assertEquals(0, activity.getFilesDir().list((dir, name) -> name.startsWith("record_")).length);
    }

    @Test
    public void tapWithoutARecordingAsksForOne() {
        binding.playButton.performClick();
        assertEquals("请先录制语音奥!!!", ShadowToast.getTextOfLatestToast());
        assertNull(MediaPlayerManager.mediaPlayer);
    }

    @Test
    public void translateShowsTheRecordingsQueryAndTranslationAndStoresThem() throws Exception {
        // Two recordings in turn make sure each round uses the newest file and row: for 3 s the
        // expected query is 录音4806字节, for 2 s 录音3206字节.
        for (int seconds : new int[] {3, 2}) {
            hold(seconds);
            assertEquals(seconds + "\"", binding.durationView.getText().toString());
            String query = "录音" + (6 + seconds * 50 * 32) + "字节";
            binding.translateButton.performClick();
            idleUntil(() -> binding.queryTextView.getText().toString().equals(query));

            assertEquals(View.VISIBLE, binding.resultView.getVisibility());
            assertEquals(View.GONE, binding.progressView.getVisibility());
            assertEquals(query, binding.queryTextView.getText().toString());
            String translation = binding.resultTextView.getText().toString();
            // The translation must start with [ and contain the byte count, the same number as in
            // the query.
            assertTrue(translation, translation.startsWith("[") && translation.contains("" + (6 + seconds * 50 * 32)));
            // Rows are read newest first, so the first row is the one this round stored.
            try (Cursor row = TranslateData.instance.getOpenHelper().getReadableDatabase().query("SELECT type, `from`, `to` FROM translateresultbean ORDER BY id DESC")) {
                assertTrue(row.moveToFirst());
                assertEquals(3, row.getInt(0));
                assertEquals(query, row.getString(1));
                assertEquals(translation, row.getString(2));
            }
        }
    }

    @Test
    public void sdkErrorShowsTheFailureToast() throws Exception {
        // Pointing text at a file that does not exist makes the translation request fail.
        activity.text = new File(activity.getFilesDir(), "none.amr").getPath();
        binding.translateButton.performClick();
        // Waits only for some toast to appear; its text is checked next.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("翻译失败"));
        assertEquals(View.GONE, binding.resultView.getVisibility());
    }

    @Test
    public void swapExchangesLanguagesAndLabels() {
        binding.swapLanguage.performClick();
        assertEquals("英文", activity.fromLang);
        assertEquals("中文", activity.toLang);
        assertEquals("英文", binding.fromLangView.getText().toString());
        assertEquals("中文", binding.toLangView.getText().toString());
    }
}
