/*
 * On click, opens the in-app web page screen on the privacy policy, passing its title and address
 * as intent extras.
 */
package app.audio;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welvalia.base.common.MyWebActivity;
import com.welvalia.imtokapp.ui.MainActivity;

/**
 * 查看隐私政策点击事件
 */
public final class PrivacyPolicyClickListener implements View.OnClickListener {

    public final MainActivity mainActivity;

    public PrivacyPolicyClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override public final void onClick(View it) {
        MainActivity mainActivity = this.mainActivity;
        int i = MainActivity.defaultFlag;
        Context context = mainActivity.getAppContext();
        Intent intent = new Intent(context, MyWebActivity.class);
        // The page is named by the "title" and "url" string extras. SplashPrivacyCallback opens
        // the same title and address through MyWebActivity.start instead.
        intent.putExtra("title", "隐私政策");
        intent.putExtra("url", "http://policy.example/xya.html");
        context.startActivity(intent);
    }
}
