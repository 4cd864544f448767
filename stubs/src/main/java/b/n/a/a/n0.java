// Stand-in for PictureSelector's helpers (minified b.n.a.a.n0): ActivityCompatHelper.assertValidRequest and DoubleUtils.isFastDoubleClick.
package b.n.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

public final class n0 {
    private static long lastClickTime;

    /** whether an image may still be loaded for this context (its activity is not finishing or gone) */
    public static boolean a(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    /** true for a second click within 800 ms of the last one */
    public static boolean R() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now > lastClickTime && now - lastClickTime < 800) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
