/*
 * Click handler that opens the IatDemo screen. The MainActivity passed to the constructor is both
 * the context of the Intent and the caller of startActivity.
 */
package app.ui.demo;

import android.content.Intent;
import android.view.View;

import com.hxwl.voice.voicedemo.IatDemo;
import com.hxwl.voice.voicedemo.MainActivity;

/**
 * 打开语音听写页面监听器
 */
public final class OpenIatDemoListener implements View.OnClickListener {

    public final MainActivity activity;

    public OpenIatDemoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, IatDemo.class));
    }
}
