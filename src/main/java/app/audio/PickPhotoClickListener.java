/*
 * Opens the photo picker from the photo screen. A click fills the picker's shared configuration,
 * registers an image loader, the PhotoPickerEngine instance and a TakePhotoResultCallback, then
 * starts the picker activity with a fade-in transition. The activity is held through a soft
 * reference, so if it has been collected the launch ends with an exception.
 */
package app.audio;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import b.n.a.a.n0;

import com.welvalia.imtokapp.ui.TakePhotoActivity;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;

import app.image2.ImageLoader;
import i.m.c.i_2;

import java.lang.ref.SoftReference;

import uni.UNIC104787.R;

public final class PickPhotoClickListener implements View.OnClickListener {
    public final TakePhotoActivity activity;

    public PickPhotoClickListener(TakePhotoActivity takePhotoActivity) {
        this.activity = takePhotoActivity;
    }

    @Override
    public final void onClick(View view) {
        TakePhotoActivity takePhotoActivity = this.activity;
        int i = TakePhotoActivity.defaultFlag;
        i_2.e(takePhotoActivity, "this$0");
        SoftReference softReference = new SoftReference(takePhotoActivity);
        new SoftReference((Object) null);
        b.n.a.a.t0.a config = b.n.a.a.t0.a.a();
        config.d();
        config.h = 1;
        config.t = config.t;
        b.n.a.a.t0.a.b_4 = ImageLoader.getInstance();
        config.q = 1;
        config.r = 1;
        config.K0 = false;
        config.j = true;
        b.n.a.a.t0.a.c = PhotoPickerEngine.INSTANCE;
        config.E0 = true;
        TakePhotoResultCallback takePhotoResultCallback = new TakePhotoResultCallback(takePhotoActivity);
        // The launch happens only when this check is false; otherwise the click does nothing.
        if (!n0.R()) {
            Activity activity = (Activity) softReference.get();
            if (activity == null) {
                throw new NullPointerException("Activity cannot be null");
            }
            config.B0 = true;
            config.D0 = false;
            // The result callback goes into a static field before the picker activity starts.
            b.n.a.a.t0.a.f = takePhotoResultCallback;
            // The launch needs an image loader or config.h equal to 3. Since h was set to 1 above,
            // a null from ImageLoader.getInstance() ends in the exception below.
            if (b.n.a.a.t0.a.b_4 != null || config.h == 3) {
                activity.startActivity(new Intent(activity, PictureSelectorSupporterActivity.class));
                activity.overridePendingTransition(b.n.a.a.t0.a.e.a().b, R.anim.ps_anim_fade_in);
                return;
            }
            throw new NullPointerException("imageEngine is null,Please implement ImageEngine");
        }
    }
}
