/*
 * A dictation demo screen that only shows its layout, demo_iat.
 */
package com.hxwl.voice.voicedemo;

import android.app.Activity;
import android.os.Bundle;

import uni.UNIC104787.R;

/**
 * 语音听写
 */
public class IatDemo extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demo_iat);
    }
}
