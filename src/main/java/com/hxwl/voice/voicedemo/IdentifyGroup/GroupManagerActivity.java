/*
 * A group management demo whose create button only shows a cancelable "please wait" dialog;
 * cancelling it goes to GroupManagerCancelListener, which holds this screen.
 */
package com.hxwl.voice.voicedemo.IdentifyGroup;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import app.ui.demo.face.GroupManagerCancelListener;

import uni.UNIC104787.R;

/**
 * 组管理: creating a group waits in a dialog the user can cancel.
 */
public class GroupManagerActivity extends Activity {

    /**
     * The tag is the class's simple name, GroupManagerActivity.
     */
    public static final String TAG = GroupManagerActivity.class.getSimpleName();

    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demo_group_manager);
        progressDialog = new ProgressDialog(this);
        // The dialog is cancelable, so back dismisses it and triggers the cancel listener.
        progressDialog.setCancelable(true);
        progressDialog.setMessage("请稍候…");
        progressDialog.setOnCancelListener(new GroupManagerCancelListener(this));
        findViewById(R.id.group_create).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressDialog.show();
            }
        });
    }
}
