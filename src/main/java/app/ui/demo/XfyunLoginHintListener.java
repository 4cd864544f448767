/*
 * Click handler that, on any click, asks the MainActivity it holds to show a fixed Chinese hint
 * about logging in to download a demo.
 */
package app.ui.demo;

import android.view.View;

import com.hxwl.voice.voicedemo.MainActivity;

/**
 * 科大讯飞登录提示监听器
 */
public final class XfyunLoginHintListener implements View.OnClickListener {

    public final MainActivity activity;

    public XfyunLoginHintListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showTip("请登录：http://www.xfyun.cn/ 下载aiui体验吧！");
    }
}
