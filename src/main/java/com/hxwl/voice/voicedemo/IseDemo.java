/*
 * An evaluation demo screen whose settings button opens IseSettings.
 */
package com.hxwl.voice.voicedemo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hxwl.voice.speech.setting.IseSettings;

import uni.UNIC104787.R;

/**
 * 语音评测: its settings button opens IseSettings.
 */
public class IseDemo extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demo_ise);
        findViewById(R.id.ise_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // IseDemo.this is needed because a plain this inside the anonymous listener is the
                // listener, not a Context.
                startActivity(new Intent(IseDemo.this, IseSettings.class));
            }
        });
    }
}
