/*
 * A speech recognition demo screen whose start button only shows a tip that this device has no
 * recognition engine.
 */
package com.hxwl.voice.voicedemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.ui.demo.ShowAsrToastRunnable;

import uni.UNIC104787.R;

/**
 * 语音识别: no recognition engine is on this device, starting says so.
 */
public class AsrDemo extends Activity {

    public Toast toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demo_asr);
        findViewById(R.id.asr_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTip("本机没有语音识别引擎");
            }
        });
    }

    public void showTip(String message) {
        // Posting through runOnUiThread lets showTip be called from any thread; the runnable gets
        // this screen and the message.
        runOnUiThread(new ShowAsrToastRunnable(this, message));
    }
}
