/*
 * Records from the microphone to a file with MediaRecorder. start configures and starts the
 * recorder, marks state 3 and launches an AmplitudeMonitor thread. stop sets state to 0, stops and
 * releases the recorder, and passes the file to config.listener. start must run before stop,
 * because stop uses the recorder and file that start sets.
 */
package app.recorder;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * 录音器：用平台的 MediaRecorder 录到文件，录音中由 AmplitudeMonitor 发送音量
 */
public class AudioRecorder {

    /**
     * 状态 3：录音中；0：空闲
     */
    public int state;

    public final RecorderConfig config;

    /**
     * 外部记录的振幅（config.useExternalVolume 时使用）
     */
    public int volume;

    public MediaRecorder mediaRecorder;

    public File file;

    public interface Listener {
        /**
         * 录音结束，file 为录好的文件
         */
        void onStop(File file);
    }

    public AudioRecorder(RecorderConfig config) {
        this.config = config;
    }

    /**
     * useMP3: the platform has no MP3 encoder, so MPEG-4/AAC stands for it; otherwise AMR.
     */
    public void start(File file, boolean useMP3) throws IOException {
        mediaRecorder = new MediaRecorder();
        // MediaRecorder expects the source, output format, encoder and output file before prepare,
        // in the order given here; setting them out of order throws IllegalStateException.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(useMP3 ? MediaRecorder.OutputFormat.MPEG_4 : MediaRecorder.OutputFormat.AMR_NB);
        mediaRecorder.setAudioEncoder(useMP3 ? MediaRecorder.AudioEncoder.AAC : MediaRecorder.AudioEncoder.AMR_NB);
        mediaRecorder.setAudioSamplingRate(config.sampleRate);
        mediaRecorder.setOutputFile(file.getAbsolutePath());
        mediaRecorder.prepare();
        mediaRecorder.start();
        // The file and state are set only after start succeeds, so a throwing prepare or start
        // leaves them as they were.
        this.file = file;
        state = 3;
        // State is already 3 when the monitor thread starts.
        new Thread(new AmplitudeMonitor(this)).start();
    }

    public void stop() {
        // State drops to 0 before stopping, even when the stop then fails.
        state = 0;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // 录音太短，没有数据
            e.printStackTrace();
            // The recorder is released here as well, because the return below skips the normal
            // release, and the file is deleted without the listener being told.
            mediaRecorder.release();
            file.delete();
            return;
        }
        mediaRecorder.release();
        if (config.listener != null) {
            config.listener.onStop(file);
        }
    }
}
