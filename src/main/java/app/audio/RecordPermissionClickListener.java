package app.audio;

import android.view.View;

import com.welvalia.imtokapp.ui.MainActivity;

/**
 * 点击录音权限
 */
public final class RecordPermissionClickListener implements View.OnClickListener {

    public final MainActivity mainActivity;

    public RecordPermissionClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override public final void onClick(View it) {
        MainActivity mainActivity = this.mainActivity;
        int i = MainActivity.defaultFlag;
        h.a.p.a.b_2 request = new b.p.a.e_2(mainActivity).a("android.permission.RECORD_AUDIO", "android.permission.VIBRATE");
        RecordPermissionCallback callback = new RecordPermissionCallback(mainActivity);
        h.a.p.d.b_2 onError = h.a.p.e.b.a.d;
        h.a.p.d.a onComplete = h.a.p.e.b.a.b;
        request.a(new h.a.p.e.d.b_2<>(callback, onError, onComplete, h.a.p.e.b.a.c));
    }
}
