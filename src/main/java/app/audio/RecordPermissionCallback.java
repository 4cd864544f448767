/*
 * Receives a Boolean result. When it is true, it starts the recording screen from the main
 * activity's app context. Otherwise it shows a toast asking for recording permission.
 */
package app.audio;

import android.content.Context;
import android.content.Intent;

import app.common.CommonUtils;
import com.welvalia.imtokapp.ui.MainActivity;

import io.reactivex.functions.Consumer;
import com.welvalia.imtokapp.ui.RecordActivity;

/**
 * 录音权限回调
 */
public final class RecordPermissionCallback implements Consumer {

    public final MainActivity mainActivity;

    public RecordPermissionCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override public final void accept(Object it) {
        MainActivity activity = mainActivity;
        // As in CameraPermissionCallback, a non-Boolean fails the cast and a null fails when it is
        // unboxed in the if.
        Boolean granted = (Boolean) it;
        int i = MainActivity.defaultFlag;
        if (granted) {
            Context context = activity.getAppContext();
            context.startActivity(new Intent(context, RecordActivity.class));
        } else {
            CommonUtils.showToast("请同意录音权限");
        }
    }
}
