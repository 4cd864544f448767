/*
 * Runnable that shows the given message as a short toast on the TtsDemo, first cancelling any
 * toast still held in the activity's toast field.
 */
package app.ui.demo;

import android.widget.Toast;

import com.hxwl.voice.voicedemo.TtsDemo;

/**
 * 显示语音合成Toast
 */
public final class ShowTtsToastRunnable implements Runnable {

    public final TtsDemo activity;
    public final String message;

    public ShowTtsToastRunnable(TtsDemo activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        if (null != activity.toast) {
            activity.toast.cancel();
        }
        // Storing the new toast back in the shared field lets the next run cancel it, so messages
        // replace each other instead of queueing.
        activity.toast = Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_SHORT);
        activity.toast.show();
    }
}
