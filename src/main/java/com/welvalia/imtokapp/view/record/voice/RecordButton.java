/*
 * A hold-to-talk button that records only between touch down and touch up. On down, startRecord
 * makes a new AudioRecorder whose config points back at this button, both as listener and through
 * a main-looper Handler whose messages handleMessage turns into a volume bar. On up or cancel the
 * recorder is stopped if its state is 3. The recorder then calls onStop with the file, and the
 * button works out the whole seconds since startTime and passes both to the listener.
 */
package com.welvalia.imtokapp.view.record.voice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import app.recorder.AudioRecorder;
import app.recorder.RecorderConfig;

import java.io.File;

/**
 * 按住录音的按钮：按下开始录音，松开结束，回调录音文件和时长（秒）
 */
public class RecordButton extends AppCompatButton implements AudioRecorder.Listener, Handler.Callback {

    public interface OnRecordListener {
        void onFinishedRecord(String audioPath, int time);
    }

    /**
     * Read at each press: true picks the first of RecorderConfig.SAMPLE_RATES and an ".m4a" file,
     * false an ".amr" file.
     */
    public boolean useMP3;

    public OnRecordListener listener;

    public AudioRecorder recorder;

    public long startTime;

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUseMP3(boolean useMP3) {
        this.useMP3 = useMP3;
    }

    public void setOnFinishedRecordListener(OnRecordListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecord();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Stops only a recorder that started and whose state is 3; a failed start leaves
                // recorder null, so releasing does nothing.
                if (recorder != null && recorder.state == 3) {
                    recorder.stop();
                }
                break;
        }
        // Every event is consumed, so the button gets the whole gesture, but it never passes
        // touches on to the base button's own handling.
        return true;
    }

    private void startRecord() {
        RecorderConfig.Builder builder = new RecorderConfig.Builder();
        builder.listener = this;
        // Volume messages go to this button's handleMessage on the main thread, where setText is
        // allowed.
        builder.handler = new Handler(Looper.getMainLooper(), this);
        if (useMP3) {
            builder.sampleRate = RecorderConfig.SAMPLE_RATES[0];
        }
        recorder = new AudioRecorder(new RecorderConfig(builder, null));
        // The current time in milliseconds makes each file name distinct per press, and the files
        // sit in the app's private files folder.
        File file = new File(getContext().getFilesDir(), "record_" + System.currentTimeMillis() + (useMP3 ? ".m4a" : ".amr"));
        try {
            recorder.start(file, useMP3);
            // The clock starts only after start() returns, so a start that throws never moves
            // startTime.
            startTime = SystemClock.elapsedRealtime();
            setText("松开结束");
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the label stays unchanged and the recorder is dropped, so the next
            // release does not try to stop it.
            recorder = null;
        }
    }

    /**
     * 录音中的音量等级 0-13，显示为按钮上的音量条
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (recorder != null && recorder.state == 3) {
            // msg.what must stay in 0..13, since the string holds 13 bars; for example, what = 5
            // shows "松开结束 ▮▮▮▮▮". Messages that arrive outside state 3 are ignored.
            setText("松开结束 " + "▮▮▮▮▮▮▮▮▮▮▮▮▮".substring(0, msg.what));
        }
        return true;
    }

    @Override
    public void onStop(File file) {
        setText("按住说话");
        // Integer division truncates, so a 2.9 s hold is reported as 2, and anything under a
        // second as 0.
        int time = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        if (listener != null) {
            listener.onFinishedRecord(file.getAbsolutePath(), time);
        }
    }
}
