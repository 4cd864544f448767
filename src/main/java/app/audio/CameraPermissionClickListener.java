/*
 * On click, builds an Observable<Boolean> from the main activity and the camera permission name,
 * then subscribes CameraPermissionCallback to it, so each emitted Boolean either opens the photo
 * screen or shows a toast.
 */
package app.audio;

import android.view.View;

import com.welvalia.imtokapp.ui.MainActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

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
        Observable<Boolean> request = new b.p.a.e_2(mainActivity).a("android.permission.CAMERA");
        CameraPermissionCallback callback = new CameraPermissionCallback(mainActivity);
        // Errors go to RxJava's global error path as OnErrorNotImplementedException instead of to
        // a local handler, and completion does nothing.
        Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
        Action onComplete = Functions.EMPTY_ACTION;
        request.subscribe(new LambdaObserver<Boolean>(callback, onError, onComplete, Functions.emptyConsumer()));
    }
}
