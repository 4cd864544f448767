package app.audio;

import android.view.View;

import com.welvalia.imtokapp.ui.MainActivity;

/**
 * 点击相机权限
 */
public final class CameraPermissionClickListener implements View.OnClickListener {

    public final MainActivity mainActivity;

    public CameraPermissionClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override public final void onClick(View it) {
        MainActivity mainActivity = this.mainActivity;
        int i = MainActivity.defaultFlag;
        h.a.p.a.b_2 request = new b.p.a.e_2(mainActivity).a("android.permission.CAMERA");
        CameraPermissionCallback callback = new CameraPermissionCallback(mainActivity);
        h.a.p.d.b_2 onError = h.a.p.e.b.a.d;
        h.a.p.d.a onComplete = h.a.p.e.b.a.b;
        request.a(new h.a.p.e.d.b_2<>(callback, onError, onComplete, h.a.p.e.b.a.c));
    }
}
