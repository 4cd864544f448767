/*
 * The voice translation screen. initView hooks the language swap, recording, playback and
 * translate buttons to listeners built around this activity and its binding, and observes
 * translateLiveData in the view model. The text field starts empty, and fromLang and toLang
 * default to 中文 and 英文.
 */
package com.welvalia.imtokapp.ui;

import android.os.Handler;

import app.base.ui.BaseDialogActivity;
import app.binding.ActivityRecordBinding;
import app.audio.RecordTranslateClickListener;
import app.audio.RecordButtonListener;
import app.audio.RecordPlayClickListener;
import app.audio.LanguageSwapClickListener;
import app.audio.TranslateResultObserver2;

import com.welvalia.imtokapp.http.DataViewModel;

/**
 * 语音翻译页
 */
public final class RecordActivity extends BaseDialogActivity<DataViewModel, ActivityRecordBinding> {
    public static final int defaultFlag;

    public String text = "";

    public String fromLang = "中文";
    public String toLang = "英文";

    static {
        defaultFlag = 0;
    }

    public RecordActivity() {
        new Handler();
    }

    @Override
    public void initView() {
        this.setToolbarTitle("语音翻译");
        final ActivityRecordBinding binding = this.getBinding();
        binding.swapLanguage.setOnClickListener(new LanguageSwapClickListener(this, binding));
        // Turns MP3 output off for recording before the finish listener is attached.
        binding.recordButton.setUseMP3(false);
        binding.recordButton.setOnFinishedRecordListener(new RecordButtonListener(this, binding));
        binding.playButton.setOnClickListener(new RecordPlayClickListener(this, binding));
        // Unlike the other listeners here, the translate listener gets only the activity and no
        // binding.
        binding.translateButton.setOnClickListener(new RecordTranslateClickListener(this));
        ((DataViewModel) this.getViewModel()).translateLiveData.observe(this, new TranslateResultObserver2(this));
    }

    @Override
    public int getLayoutId() {
        return uni.UNIC104787.R.layout.activity_record;
    }
}
