/*
 * Click handler that, on any click, asks the MainActivity it holds to show a fixed Chinese hint
 * about logging in to download a face recognition demo.
 */
package app.ui.demo;

import android.view.View;

import com.hxwl.voice.voicedemo.MainActivity;

/**
 * 人脸下载提示监听器
 */
public final class FaceDownloadHintListener implements View.OnClickListener {

    public final MainActivity activity;

    public FaceDownloadHintListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showTip("请登录：http://www.xfyun.cn/ “人脸识别”下载体验吧！");
    }
}
