/*
 * Dialog cancel listener tied to a FaceIdentifyActivity. onCancel is empty, so cancelling a dialog
 * that uses it adds no behaviour of its own, and the stored activity is never read.
 */
package app.ui.demo.face;

import android.content.DialogInterface;

import com.hxwl.voice.voicedemo.IdentifyGroup.FaceIdentifyActivity;

/**
 * 人脸识别取消监听器
 */
public class FaceIdentifyCancelListener implements DialogInterface.OnCancelListener {

    public final FaceIdentifyActivity activity;

    public FaceIdentifyCancelListener(FaceIdentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
