/*
 * Holds recorder settings. A Builder gathers the listener, volume source, sample rate and handler,
 * and the constructor copies each one into the config. AmplitudeMonitor reads the volume source
 * and handler from that config.
 */
package app.recorder;

import android.os.Handler;

/**
 * 配置类
 */
public class RecorderConfig {
    /**
     * 支持的采样率
     */
    public static final int[] SAMPLE_RATES = new int[]{
            44100, 22050, 11025, 8000
    };

    /**
     * 监听器
     */
    public AudioRecorder.Listener listener;
    /**
     * 为 true 时音量取录音器记录的振幅，否则取 MediaRecorder 的最大振幅
     */
    public boolean useExternalVolume;
    /**
     * 采样率，默认8000
     */
    public int sampleRate;
    /**
     * 接收音量消息的 Handler
     */
    public Handler handler;

    public static class Builder {
        public AudioRecorder.Listener listener;
        public boolean useExternalVolume;
        /**
         * The default takes the last entry of SAMPLE_RATES, the lowest rate, since the table runs
         * down from 44100.
         */
        public int sampleRate = SAMPLE_RATES[SAMPLE_RATES.length - 1];
        public Handler handler;
    }


    /**
     * Fields are copied once, so later changes to the builder do not reach this config.
     */
    public RecorderConfig(Builder builder, RecorderConfigAccess nil) {
        this.listener = builder.listener;
        this.useExternalVolume = builder.useExternalVolume;
        this.sampleRate = builder.sampleRate;
        this.handler = builder.handler;
    }
}
