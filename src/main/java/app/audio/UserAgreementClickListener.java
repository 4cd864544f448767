/*
 * On click, opens the in-app web page screen on the user agreement page bundled in the app's
 * assets, passing its title and address as intent extras.
 */
package app.audio;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welvalia.base.common.MyWebActivity;
import com.welvalia.imtokapp.ui.MainActivity;

/**
 * 查看用户协议点击监听器
 */
public final class UserAgreementClickListener implements View.OnClickListener {

    public final MainActivity mainActivity;

    public UserAgreementClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override public final void onClick(View it) {
        MainActivity mainActivity = this.mainActivity;
        int i = MainActivity.defaultFlag;
        Context context = mainActivity.getAppContext();
        Intent intent = new Intent(context, MyWebActivity.class);
        intent.putExtra("title", "用户协议");
        intent.putExtra("url", "file:///android_asset/user_rule.html");
        context.startActivity(intent);
    }
}
