/*
 * Decides where the splash screen goes when its handler message arrives: on to the main screen
 * once privacy has been accepted, or to the privacy popup otherwise.
 */
package app.audio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.welvalia.imtokapp.ui.MainActivity;
import com.welvalia.imtokapp.ui.SplashActivity;

import java.util.Objects;

import app.binding.ImageBinding;
import app.common.Preferences;
import app.ui.privacy.PrivacyPopup;
import i.m.c.i_2;

public final class SplashHandlerCallback implements Handler.Callback {
    public final SplashActivity activity;

    public SplashHandlerCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        SplashActivity splashActivity = this.activity;
        int i = SplashActivity.defaultFlag;
        i_2.e(splashActivity, "this$0");
        i_2.e(message, "it");
        Objects.requireNonNull(Preferences.getInstance());
        // An unset privacy value reads as 0, so on first launch the popup branch runs. Any nonzero
        // value goes straight to MainActivity and closes the splash screen.
        if (Preferences.prefs.getInt("privacy", 0) != 0) {
            Context context = splashActivity.getContext();
            i_2.e(context, "context");
            context.startActivity(new Intent(context, MainActivity.class));
            splashActivity.finish();
        } else {
            PrivacyPopup dialog = splashActivity.getDialog();
            ImageView imageView = ((ImageBinding) splashActivity.getBinding()).imageView;
            PopupWindow popupWindow = dialog.popupWindow;
            // With no popup window nothing is shown. Otherwise the popup is centered over the
            // image view (gravity 17) and the activity is dimmed to half opacity.
            if (popupWindow != null) {
                popupWindow.showAtLocation(imageView, 17, 0, 0);
                app.common.CommonUtils.setBackgroundAlpha((Activity) dialog.context, 0.5f);
            }
        }
        // Returning false lets the Handler go on to its own message handling as well.
        return false;
    }
}
