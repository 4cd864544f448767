package com.welvalia.imtokapp.base;

import android.app.Application;
import android.content.Context;

import app.context.AppContext;

/**
 * The application: keeps its context for the app's static helpers.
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
        com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshHeaderCreator(app.callback.ClickCallback.INSTANCE);
        com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshFooterCreator(app.callback.StateCallback.INSTANCE);
    }
}
