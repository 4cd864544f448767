/*
 * Receives a Boolean result. When it is true, it starts the photo-taking screen from the main
 * activity's app context. Otherwise it shows a toast asking for camera permission.
 */
package app.audio;

import android.content.Context;
import android.content.Intent;

import app.common.CommonUtils;
import com.welvalia.imtokapp.ui.MainActivity;

import io.reactivex.functions.Consumer;
import com.welvalia.imtokapp.ui.TakePhotoActivity;

/**
 * 相机权限回调
 */
public final class CameraPermissionCallback implements Consumer {

    public final MainActivity mainActivity;

    public CameraPermissionCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override public final void accept(Object it) {
        MainActivity mainActivity = this.mainActivity;
        // A value that is not a Boolean fails this cast, and a null fails when it is unboxed in
        // the if.
        Boolean granted = (Boolean) it;
        int i = MainActivity.defaultFlag;
        if (granted) {
            Context context = mainActivity.getAppContext();
            context.startActivity(new Intent(context, TakePhotoActivity.class));
        } else {
            CommonUtils.showToast("请同意相机权限");
        }
    }
}
