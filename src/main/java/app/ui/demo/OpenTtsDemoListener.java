/*
 * Click handler that opens the TtsDemo screen. The MainActivity passed to the constructor is both
 * the context of the Intent and the caller of startActivity.
 */
package app.ui.demo;

import android.content.Intent;
import android.view.View;

import com.hxwl.voice.voicedemo.MainActivity;
import com.hxwl.voice.voicedemo.TtsDemo;

/**
 * 打开语音合成页面监听器
 */
public final class OpenTtsDemoListener implements View.OnClickListener {

    public final MainActivity activity;

    public OpenTtsDemoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, TtsDemo.class));
    }
}
