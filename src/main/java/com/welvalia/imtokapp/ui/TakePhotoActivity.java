/*
 * The photo translation screen. initView sets the title and makes a tap on the image pick a photo
 * and a tap on the container swap the text, using listeners given this activity and its binding.
 * It also observes ocrResult in the view model. The text field starts empty, and the language pair
 * defaults to 中文 and 英文.
 */
package com.welvalia.imtokapp.ui;

import android.content.Intent;

import app.base.ui.BaseDialogActivity;
import app.binding.PhotoBinding;
import app.audio.OcrResultObserver;
import app.audio.PickPhotoClickListener;
import app.audio.TextSwapClickListener;

import com.welvalia.imtokapp.http.DataViewModel;

/**
 * 随手拍 翻译页
 */
public final class TakePhotoActivity extends BaseDialogActivity<DataViewModel, PhotoBinding> {
    public static final int defaultFlag;

    public String text = "";

    public String fromLang = "中文";
    public String toLang = "英文";

    static {
        defaultFlag = 0;
    }

    @Override
    public void initView() {
        this.setToolbarTitle("随手拍");
        final PhotoBinding binding = this.getBinding();
        binding.imageView.setOnClickListener(new PickPhotoClickListener(this));
        binding.container.setOnClickListener(new TextSwapClickListener(this, binding));
        ((DataViewModel) this.getViewModel()).ocrResult.observe(this, new OcrResultObserver(this));
    }

    @Override
    public int getLayoutId() {
        return uni.UNIC104787.R.layout.activity_take_photo;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
