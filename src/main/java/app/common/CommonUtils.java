/*
 * Static helpers: a toast through ToastHelper, window dimming through the window's alpha, screen
 * width and dp conversion from the system display metrics, bitmap decoding from a content Uri, and
 * reading a whole file into a byte array.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.WindowManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Small helpers shared by the screens: toasts, window alpha, screen size, bitmaps and files.
 */
public final class CommonUtils {

    public static void showToast(String msg) {
        ToastHelper.showToast(msg);
    }

    /**
     * Dims (alpha below 1) or restores (1) the window behind a popup.
     */
    public static void setBackgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        // The changed attributes take effect only once they are set back on the window.
        activity.getWindow().setAttributes(params);
    }

    public static int getScreenWidth() {
        // System resources give the whole display's metrics, not the app's configuration.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. At density 2.75, 10 dp is
        // 27.5, plus 0.5 is 28.0, which gives 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static Bitmap decodeBitmap(Context context, Uri uri, BitmapFactory.Options options) throws IOException {
        // try-with-resources closes the stream even when decoding throws.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    public static byte[] readFileBytes(String path) throws IOException {
        File file = new File(path);
        // The buffer is sized from the file's length when the method starts.
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < data.length) {
                // read can return fewer bytes than asked, so each pass continues from the current
                // offset until the array is full.
                int n = in.read(data, read, data.length - read);
                // If the stream ends before the buffer is full, the loop stops and the rest of the
                // array stays zero.
                if (n < 0) {
                    break;
                }
                read += n;
            }
        }
        return data;
    }
}
