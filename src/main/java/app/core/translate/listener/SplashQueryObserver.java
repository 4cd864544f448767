package app.core.translate.listener;

import android.content.pm.PackageManager;

import app.audio.SplashDownloadListener;

import cn.leancloud.AVObject;

import com.liulishuo.filedownloader.FileDownloader;
import com.welvalia.imtokapp.ui.SplashActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

/**
 * Answer to the splash's query for the objects of class xya. An object whose version is newer
 * than the app's is downloaded anew from its url; otherwise, or when the query fails, the splash goes
 * on (message 1 to its handler).
 */
public final class SplashQueryObserver implements Observer<List<AVObject>> {
    public final SplashActivity splashActivity;

    public SplashQueryObserver(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(List<AVObject> list) {
        int versionCode = 0;
        try {
            versionCode = splashActivity.getPackageManager().getPackageInfo(splashActivity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        for (AVObject object : list) {
            if (object.getInt("version") > versionCode) {
                FileDownloader.getImpl().create(object.getString("url"))
                        .setPath(new File(splashActivity.getFilesDir(), "xya.apk").getPath())
                        .setForceReDownload(true)
                        .setListener(new SplashDownloadListener(splashActivity))
                        .start();
                return;
            }
        }
        splashActivity.handler.sendEmptyMessageDelayed(1, 2000);
    }

    @Override
    public void onError(Throwable e) {
        splashActivity.handler.sendEmptyMessageDelayed(1, 2000);
    }

    @Override
    public void onComplete() {
    }
}
