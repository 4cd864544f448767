/*
 * Robolectric tests for TakePhotoActivity that drive the screen through its binding. setUp clears
 * the shared TranslateData instance and the file-provider roots, then builds a resumed activity
 * for each test. The helpers draw a "hello world" bitmap, save it as a PNG with an EXIF
 * orientation tag, and pick it through the PictureSelector screen that the activity starts. Each
 * test waits with RecordActivityTest.idleUntil until a result text or toast appears, then checks
 * the shown image, the result text, the stored row or the language swap.
 */
package com.welvalia.imtokapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.os.Environment;
import android.view.ViewGroup;

import app.binding.PhotoBinding;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.welvalia.imtokapp.db.TranslateData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TakePhotoActivityTest {
    private TakePhotoActivity activity;
    private PhotoBinding binding;

    @Before
    public void setUp() throws Exception {
        // Cleared before the activity is built, so an instance left by an earlier test is not
        // reused; the row check later reads whatever instance is set after this.
        TranslateData.instance = null;
        SplashTest.clearFileProviderRoots();
        activity = Robolectric.buildActivity(TakePhotoActivity.class).setup().get();
        binding = activity.getBinding();
    }

    /** Saves the photo in the pictures folder with the given EXIF orientation. */
    private File save(Bitmap bitmap, String orientation) throws Exception {
        // The file name is fixed, so each call overwrites the same file; the unreadable-photo step
        // relies on this.
        File photo = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The EXIF tag is written into the PNG that was just saved, after compression, because
        // compress writes no orientation.
        ExifInterface exif = new ExifInterface(photo.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
        exif.saveAttributes();
        return photo;
    }

    /** Swaps the languages (to English to Chinese the first time) and picks the photo. */
    private void pick() {
        // Each call toggles the languages, so a second pick in the same test runs with them
        // swapped back.
        binding.container.performClick();
        binding.imageView.performClick();
        // Robolectric only records the started intent, so the picker screen is built by hand from
        // it.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), picker.getComponent().getClassName());
        PictureSelectorSupporterActivity screen = Robolectric.buildActivity(PictureSelectorSupporterActivity.class, picker).setup().get();
        // content, then its first child, then that child's first child is taken as the picker's
        // list; clicking its item 0 picks the first entry.
        ViewGroup list = (ViewGroup) ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        list.getChildAt(0).performClick();
    }

    /** A white photo with "hello world" on it, drawn turned a quarter to the left when sideways. */
    private static Bitmap helloWorld(boolean sideways) {
        // Sideways is 160 wide by 640 tall, so the rotated text still fits.
        Bitmap bitmap = sideways ? Bitmap.createBitmap(160, 640, Bitmap.Config.ARGB_8888) : Bitmap.createBitmap(640, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(72);
        Canvas canvas = new Canvas(bitmap);
        if (sideways) {
            // Together these steps map a text point (x, y) to (y, 640 - x). The baseline start
            // (40, 105) lands at (105, 600), and the text runs upward from the bottom; orientation
            // 6 turns it back upright.
            canvas.translate(0, 640);
            canvas.rotate(-90);
        }
        // A baseline of 105 with 72-unit text keeps the glyphs inside the 160 pixel side.
        canvas.drawText("hello world", 40, 105, paint);
        return bitmap;
    }

    @Test
    public void pickedPhotoIsShownTranslatedAndStored() throws Exception {
        File photo = save(helloWorld(false), "1");
        pick();

        // Checked before any idling, so the path is already in text when the pick click returns.
        assertEquals(photo.getPath(), activity.text);
        // Waits for both the result text and the bitmap, since they may arrive separately.
        RecordActivityTest.idleUntil(() -> binding.resultText.getText().length() > 0 && shown(binding.imageView.getDrawable()));
        assertTrue(shown(binding.imageView.getDrawable()));
        String result = binding.resultText.getText().toString();
        // The expected text is the paragraph label, the recognised line, the translation line,
        // then a blank line.
        assertEquals("段落1：\nhello world\n翻译：你好 世界\n\n", result);
        // `to` is quoted because TO is an SQL keyword.
        try (Cursor row = TranslateData.instance.getOpenHelper().getReadableDatabase().query("SELECT type, `to`, path FROM translateresultbean")) {
            assertTrue(row.moveToFirst());
            assertEquals(2, row.getInt(0));
            // The stored `to` column holds the whole result text shown on screen.
            assertEquals(result, row.getString(1));
            assertEquals(photo.getPath(), row.getString(2));
        }
    }

    @Test
    public void sidewaysPhotoIsReadUprightAndUnreadableOneFails() throws Exception {
        // Orientation 6: the camera held sideways, the picture is to be turned a quarter to the right.
        save(helloWorld(true), "6");
        pick();
        RecordActivityTest.idleUntil(() -> binding.resultText.getText().length() > 0);
        assertEquals("段落1：\nhello world\n翻译：你好 世界\n\n", binding.resultText.getText().toString());

        // The path stays the same but its bytes are no longer an image, so decoding fails.
        Files.write(save(helloWorld(false), "1").toPath(), "not an image".getBytes(StandardCharsets.UTF_8));
        // One second is past the 800 ms window of n0.R's double-click check.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // not a double click
        pick();
        RecordActivityTest.idleUntil(() -> "翻译失败输入参数错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("翻译失败输入参数错误", ShadowToast.getTextOfLatestToast());
    }

    private static boolean shown(Drawable drawable) {
        if (!(drawable instanceof BitmapDrawable)) return false;
        Bitmap shown = ((BitmapDrawable) drawable).getBitmap();
        // Only a BitmapDrawable whose top-left pixel is white counts as the photo; any other
        // drawable returns false.
        return shown.getPixel(0, 0) == Color.WHITE;
    }

    @Test
    public void swapExchangesLanguagesAndLabels() {
        binding.container.performClick();
        assertEquals("英文", activity.fromLang);
        assertEquals("中文", activity.toLang);
        assertEquals("英文", binding.fromText.getText().toString());
        assertEquals("中文", binding.toText.getText().toString());
    }
}
