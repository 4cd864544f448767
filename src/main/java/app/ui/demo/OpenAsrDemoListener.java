/*
 * Click handler that opens the AsrDemo screen. The MainActivity passed to the constructor is both
 * the context of the Intent and the caller of startActivity.
 */
package app.ui.demo;

import android.content.Intent;
import android.view.View;

import com.hxwl.voice.voicedemo.AsrDemo;
import com.hxwl.voice.voicedemo.MainActivity;

/**
 * 打开语音识别页面监听器
 */
public final class OpenAsrDemoListener implements View.OnClickListener {

    public final MainActivity activity;

    public OpenAsrDemoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, AsrDemo.class));
    }
}
