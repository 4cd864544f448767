package com.welvalia.imtokapp.base;

import android.app.Application;
import android.content.Context;

import androidx.core.content.ContextCompat;

import app.callback.ClickCallback;
import app.callback.StateCallback;
import app.context.AppContext;

import cn.leancloud.core.AVOSCloud;
import cn.leancloud.core.AppConfiguration;

import com.liulishuo.filedownloader.FileDownloader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import uni.UNIC104787.R;

/**
 * The application: keeps its context for the app's static helpers, points LeanCloud at the server
 * its settings name (res/values/leancloud.xml), sets up the downloader and the refresh header and
 * footer of the history lists.
 */
public class MyApplication extends Application {
    public static Context mContext;
    public static Context instance;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        instance = this;
        AppContext.application = this;
        // LeanCloud answers on the main thread, where its observers touch the screens.
        AppConfiguration.config(true, new AppConfiguration.SchedulerCreator() {
            @Override
            public Scheduler create() {
                return Schedulers.from(ContextCompat.getMainExecutor(MyApplication.this));
            }
        });
        // Its caches go in the app's own folders.
        String cache = getCacheDir() + "/leancloud/";
        AppConfiguration.configCacheSettings(getFilesDir() + "/leancloud/", cache + "data/", cache + "file/",
                cache + "query/", cache + "command/", cache + "stats/", AppConfiguration.getDefaultSetting());
        AVOSCloud.initialize(getString(R.string.leancloud_app_id), getString(R.string.leancloud_app_key),
                getString(R.string.leancloud_server_url));
        FileDownloader.setupOnApplicationOnCreate(this);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(ClickCallback.INSTANCE);
        SmartRefreshLayout.setDefaultRefreshFooterCreator(StateCallback.INSTANCE);
    }
}
