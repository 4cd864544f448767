/*
 * A speech synthesis demo. TtsRadioListener follows the radio group, which holds this screen, and
 * the play button only shows a tip that the device has no synthesis engine.
 */
package com.hxwl.voice.voicedemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import app.ui.demo.ShowTtsToastRunnable;
import app.ui.demo.TtsRadioListener;

import uni.UNIC104787.R;

/**
 * 语音合成: the radio group chooses the engine; no synthesis engine is on this device, starting
 * says so.
 */
public class TtsDemo extends Activity {

    public Toast toast;
    public String engineType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demo_tts);
        ((RadioGroup) findViewById(R.id.tts_group)).setOnCheckedChangeListener(new TtsRadioListener(this));
        findViewById(R.id.tts_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTip("本机没有语音合成引擎");
            }
        });
    }

    public void showTip(String message) {
        // Posted to the UI thread through ShowTtsToastRunnable, the same way AsrDemo does it, so
        // the tip works from any thread.
        runOnUiThread(new ShowTtsToastRunnable(this, message));
    }
}
