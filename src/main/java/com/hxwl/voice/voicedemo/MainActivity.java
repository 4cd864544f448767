/*
 * The demo menu. onCreate gives each of its six entries a listener object that holds this screen.
 * Four entries are for the recognition, dictation, evaluation and synthesis demos. The face and
 * aiui entries get hint listeners.
 */
package com.hxwl.voice.voicedemo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import app.ui.demo.FaceDownloadHintListener;
import app.ui.demo.OpenAsrDemoListener;
import app.ui.demo.OpenIatDemoListener;
import app.ui.demo.OpenIseDemoListener;
import app.ui.demo.OpenTtsDemoListener;
import app.ui.demo.XfyunLoginHintListener;

import uni.UNIC104787.R;

/**
 * 语音示例: one entry a demo screen; face and aiui only show where to get them.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demo_main);
        findViewById(R.id.demo_asr).setOnClickListener(new OpenAsrDemoListener(this));
        findViewById(R.id.demo_iat).setOnClickListener(new OpenIatDemoListener(this));
        findViewById(R.id.demo_ise).setOnClickListener(new OpenIseDemoListener(this));
        findViewById(R.id.demo_tts).setOnClickListener(new OpenTtsDemoListener(this));
        findViewById(R.id.demo_face).setOnClickListener(new FaceDownloadHintListener(this));
        findViewById(R.id.demo_aiui).setOnClickListener(new XfyunLoginHintListener(this));
    }

    /**
     * Shows a short toast on this screen, so the listeners that hold the screen can show tips
     * through it.
     */
    public void showTip(String tip) {
        Toast.makeText(this, tip, Toast.LENGTH_SHORT).show();
    }
}
