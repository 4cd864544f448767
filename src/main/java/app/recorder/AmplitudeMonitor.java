/*
 * Runnable that, while the recorder's state is 3, polls a volume level every 100 ms and posts it
 * as a Message's what to the configured handler. The level comes from either the recorder's volume
 * field or MediaRecorder's maximum amplitude, scaled down.
 */
package app.recorder;

import android.os.Message;
import android.os.SystemClock;

/**
 * 音量刷新任务
 */
public class AmplitudeMonitor implements Runnable {

    public final AudioRecorder recorder;

    public AmplitudeMonitor(AudioRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        // 状态 3：录音中
        while (recorder.state == 3) {
            Message msg = new Message();

            int ampValue = 0;
            // The state is checked again because it can change after the loop test; if it has, 0
            // is sent.
            if (recorder.state == 3) {
                if (recorder.config.useExternalVolume) {
                    ampValue = recorder.volume;
                    // Reset after reading, so each tick reports only what was stored since the
                    // last one.
                    recorder.volume = 0;
                } else {
                    try {
                        // An IllegalStateException from the MediaRecorder is swallowed, and the
                        // level sent is 0.
                        ampValue = recorder.mediaRecorder.getMaxAmplitude();
                    } catch (IllegalStateException ignored) {}
                }
            }

            // 映射 0-32767 到 0-13
            msg.what = (ampValue * 13) / 32767;
            // Scaling example: 16384 × 13 / 32767 is 6 after integer division, and 32767 gives 13.
            recorder.config.handler.sendMessage(msg);
            SystemClock.sleep(100);
        }
    }
}
