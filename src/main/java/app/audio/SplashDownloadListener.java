/*
 * Drives the splash screen's update download through its DownloadPopup. connected shows the popup
 * centred over the splash image and dims the window. progress turns byte counts into a percentage
 * for the popup's progress button. completed hands the downloaded package to the system installer
 * and finishes the splash. On a failed download or a missing file, the popup is dismissed and
 * message 1 goes to the splash handler. The popup, binding and handler all belong to the
 * SplashActivity given at construction.
 */
package app.audio;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

import app.binding.ImageBinding;
import app.common.CommonUtils;
import app.ui.DownloadPopup;
import com.welvalia.imtokapp.ui.SplashActivity;
import com.welvalia.imtokapp.view.AnimDownloadProgressButton;
import com.youth.banner.util.LogUtils;

import java.io.File;

import uni.UNIC104787.R;

/**
 * 安装包下载监听，下载完成后打开安装界面
 */
public final class SplashDownloadListener extends FileDownloadListener {

    public final SplashActivity splashActivity;

    public SplashDownloadListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override public void completed(BaseDownloadTask task) {
        // Dismissed before the file check, so the popup closes on both branches.
        splashActivity.getHelper().popupWindow.dismiss();
        SplashActivity activity = splashActivity;
        String path = task.getPath();
        File file = new File(path);
        Intent intent;
        if (!file.exists()) {
            // No file to install: the splash goes on as it does without an update.
            splashActivity.handler.sendEmptyMessage(1);
            return;
        } else {
            intent = new Intent("android.intent.action.VIEW");
            LogUtils.e(activity.getAppContext().getPackageName());
            int sdkInt = Build.VERSION.SDK_INT;
            // From API 24 the file is shared as a FileProvider content URI. Its authority, the
            // package name plus ".fileProvider", has to match the provider the app declares. Older
            // versions use a plain file URI.
            Uri uri = sdkInt >= 24
                    ? FileProvider.getUriForFile(activity.getAppContext(), activity.getAppContext().getPackageName() + ".fileProvider", file)
                    : Uri.fromFile(file);
            // setFlags replaces any earlier flags, so it must run before addFlags, which adds
            // extra flags only where a content URI is used.
            intent.setFlags(268435456);
            if (sdkInt >= 24) {
                intent.addFlags(3);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        activity.startActivity(intent);
        splashActivity.finish();
    }

    @Override public void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        final DownloadPopup popup = splashActivity.getHelper();
        ImageView imageView = ((ImageBinding) splashActivity.getBinding()).imageView;
        if (popup.popupWindow != null) {
            popup.popupWindow.showAtLocation(imageView, 17, 0, 0);
            CommonUtils.setBackgroundAlpha((Activity) popup.context, 0.5f);
        }
    }

    @Override public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        final DownloadPopup popup = splashActivity.getHelper();
        AnimDownloadProgressButton progressButton = popup.progressButton;
        // Truncated whole percentage: 512 of 2048 bytes gives 25.0. With totalBytes 0 the division
        // yields Infinity or NaN, which the int cast turns into Integer.MAX_VALUE or 0.
        float process = (int) (soFarBytes * 1f / totalBytes * 100);
        progressButton.setProgress(process);
        float minProgress = progressButton.minProgress;
        // Within the button's min to max range, the text and pending value are set and the
        // animator is started. Below the range, progress is clamped to 0. Above it, progress is
        // clamped to 100, the text is refreshed and the view is redrawn at once.
        if (process >= minProgress && process <= progressButton.maxProgress) {
            progressButton.currentText = "已完成"
                    + progressButton.getResources().getString(R.string.downloaded, Integer.valueOf((int) process));
            progressButton.pendingProgress = process;
            progressButton.progressAnimator.start();
        } else if (process < minProgress) {
            progressButton.progress = 0.0F;
        } else if (process > progressButton.maxProgress) {
            progressButton.progress = 100.0F;
            progressButton.currentText = "已完成"
                    + progressButton.getResources().getString(R.string.downloaded, Integer.valueOf((int) progressButton.progress));
            progressButton.invalidate();
        }
    }

    @Override public void blockComplete(BaseDownloadTask task) {
    }

    @Override public void error(BaseDownloadTask task, Throwable e) {
        Log.i("tag", "dddd");
        splashActivity.getHelper().popupWindow.dismiss();
        splashActivity.handler.sendEmptyMessage(1);
    }

    @Override public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }

    @Override public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }

    @Override public void retry(BaseDownloadTask task, Throwable ex, int soFarBytes, int totalBytes) {
    }

    @Override public void warn(BaseDownloadTask task) {
    }
}
