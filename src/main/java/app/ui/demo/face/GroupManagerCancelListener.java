/*
 * Dialog cancel listener tied to a GroupManagerActivity. onCancel only copies
 * GroupManagerActivity.TAG into a local and does nothing else, so cancelling adds no behaviour
 * beyond the dialog's own.
 */
package app.ui.demo.face;

import android.content.DialogInterface;

import com.hxwl.voice.voicedemo.IdentifyGroup.GroupManagerActivity;

/**
 * 组管理取消监听器
 */
public class GroupManagerCancelListener implements DialogInterface.OnCancelListener {

    public final GroupManagerActivity activity;

    public GroupManagerCancelListener(GroupManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface iDialog) {
        String tag = GroupManagerActivity.TAG;
    }
}
