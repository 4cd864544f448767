// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2.RxPermissions, minified b.p.a.e_2; not served).
// No system permission dialog is shown here: a permission not yet granted is answered as the user answers
// the dialog, `userGrants` (the user accepts unless a test sets it to false).
package b.p.a;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import io.reactivex.Observable;

public final class e_2 {
    public static boolean userGrants = true;
    private final Activity activity;

    public e_2(Activity activity) {
        this.activity = activity;
    }

    /** request(..): emits true when every permission is granted. */
    public Observable<Boolean> a(String... permissions) {
        return Observable.fromCallable(() -> {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED && !userGrants) {
                    return false;
                }
            }
            return true;
        });
    }
}
