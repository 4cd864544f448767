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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {
    private RecordActivity activity;
    private ActivityRecordBinding binding;

    @Before
    public void setUp() {
        TranslateData.instance = null;
        MediaPlayerManager.mediaPlayer = null;
        activity = Robolectric.buildActivity(RecordActivity.class).setup().get();
        binding = activity.getBinding();
    }

    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void holdAndReleaseRecordsAndShowsTheBubbleWithItsLength() {
        binding.recordButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        binding.recordButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getFilesDir(), new File(activity.text).getParentFile());
        assertEquals(View.VISIBLE, binding.playButton.getVisibility());
        String length = binding.durationView.getText().toString();
        assertTrue(length, length.matches("\\d+\"") && Integer.parseInt(length.replace("\"", "")) >= 3);
        assertEquals("按住说话", binding.recordButton.getText().toString());
    }

    @Test
    public void tapOnTheBubblePlaysTheRecordingUntilItEnds() {
        activity.text = new File(activity.getFilesDir(), "clip.amr").getPath();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity.text), new ShadowMediaPlayer.MediaInfo(2000, 0));
        binding.playButton.performClick();

        assertTrue(MediaPlayerManager.mediaPlayer.isPlaying());
        assertTrue(((AnimationDrawable) binding.voiceAnimView.getBackground()).isRunning());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(MediaPlayerManager.mediaPlayer);
        assertFalse(binding.voiceAnimView.getBackground() instanceof AnimationDrawable);
    }

    @Test
    public void tapWithoutARecordingAsksForOne() {
        binding.playButton.performClick();
        assertEquals("请先录制语音奥!!!", ShadowToast.getTextOfLatestToast());
        assertNull(MediaPlayerManager.mediaPlayer);
    }

    @Test
    public void translateShowsTheQueryAndTranslationAndStoresThem() throws Exception {
        File clip = new File(activity.getFilesDir(), "clip.amr");
        Files.write(clip.toPath(), new byte[1200]);
        activity.text = clip.getPath();
        binding.translateButton.performClick();
        idleUntil(() -> binding.resultView.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, binding.progressView.getVisibility());
        assertEquals("录音1200字节", binding.queryTextView.getText().toString());
        String translation = binding.resultTextView.getText().toString();
        assertTrue(translation, translation.startsWith("[") && translation.contains("1200"));
        try (Cursor row = TranslateData.instance.getOpenHelper().getReadableDatabase().query("SELECT type, `from`, `to` FROM translateresultbean")) {
            assertTrue(row.moveToFirst());
            assertEquals(3, row.getInt(0));
            assertEquals("录音1200字节", row.getString(1));
            assertEquals(translation, row.getString(2));
        }
    }

    @Test
    public void sdkErrorShowsTheFailureToast() throws Exception {
        activity.text = new File(activity.getFilesDir(), "none.amr").getPath();
        binding.translateButton.performClick();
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
