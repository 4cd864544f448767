/*
 * Runnable that shows the given message as a short toast on the AsrDemo, replacing the toast kept
 * in the demo's shared toast field.
 */
package app.ui.demo;

import android.widget.Toast;

import com.hxwl.voice.voicedemo.AsrDemo;

public class ShowAsrToastRunnable implements Runnable {

    public final AsrDemo demo;
    public final String message;

    public ShowAsrToastRunnable(AsrDemo iatDemo, String message) {
        this.demo = iatDemo;
        this.message = message;
    }

    @Override
    public void run() {
        // The field is null before the first run, so there is nothing to cancel then.
        if (null != demo.toast) {
            demo.toast.cancel();
        }
        demo.toast = Toast.makeText(demo.getApplicationContext(), message,
                Toast.LENGTH_SHORT);
        demo.toast.show();
    }
}
