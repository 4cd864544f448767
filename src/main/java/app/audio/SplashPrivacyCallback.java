/*
 * Answers the privacy popup. Agreeing stores privacy = 1 in Preferences, opens MainActivity and
 * finishes the splash. Disagreeing only finishes the splash. Tapping a link opens the user
 * agreement or the privacy policy in the web screen.
 */
package app.audio;

import android.content.Context;
import android.content.Intent;

import app.common.Preferences;
import app.ui.privacy.PrivacyPopup;
import com.welvalia.base.common.MyWebActivity;
import com.welvalia.imtokapp.ui.MainActivity;
import com.welvalia.imtokapp.ui.SplashActivity;

/**
 * 隐私弹窗回调
 */
public final class SplashPrivacyCallback implements PrivacyPopup.PrivacyListener {

    public final SplashActivity splashActivity;

    public SplashPrivacyCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override public void onAgree() {
        // The returned instance is discarded; only the static editor is used afterwards, and
        // commit writes the value at once.
        Preferences.getInstance();
        Preferences.editor.putInt("privacy", 1);
        Preferences.editor.commit();
        Context context = splashActivity.getAppContext();
        context.startActivity(new Intent(context, MainActivity.class));
        splashActivity.finish();
    }

    @Override public void onDisagree() {
        splashActivity.finish();
    }

    @Override public void onSpanClick(int position) {

        String title;
        String url;
        // Position 0 picks the bundled user agreement page. Any other position, negatives
        // included, picks the privacy policy.
        if (position == 0) {
            title = "用户协议";
            url = "file:///android_asset/user_rule.html";
        } else {
            title = "隐私政策";
            url = "http://policy.example/xya.html";
        }
        MyWebActivity.start(splashActivity.getAppContext(), url, title);
    }
}
