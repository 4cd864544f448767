/*
 * A launch screen with no view model. On every resume it starts a background AVQuery whose result
 * goes to SplashQueryObserver, and its handler dispatches messages to SplashHandlerCallback. The
 * privacy popup and the download popup are built lazily on first access through getDialog and
 * getHelper, and the privacy popup's listener is wired to this activity when it is built.
 * onDestroy removes pending message 1 and dismisses the privacy popup's window.
 */
package com.welvalia.imtokapp.ui;

import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import app.base.ui.BaseDialogActivity;
import app.binding.ImageBinding;
import app.core.translate.listener.SplashQueryObserver;
import app.audio.SplashPrivacyCallback;
import app.audio.SplashHandlerCallback;
import app.ui.DownloadPopup;
import app.ui.privacy.PrivacyPopup;

import cn.leancloud.AVQuery;

import com.welvalia.base.base.NoViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import shared.runtime.util.StdlibUtils;

public final class SplashActivity extends BaseDialogActivity<NoViewModel, ImageBinding> {
    public static final int defaultFlag;

    /**
     * onDestroy removes messages with what 1 so that the callback does not run against a destroyed
     * activity.
     */
    public final Handler handler = new Handler(new SplashHandlerCallback(this));
    public final Lazy dialog;
    public final Lazy helper;

    static {
        defaultFlag = 0;
    }

    public SplashActivity() {
        final class PrivacyPopupInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Calls getContext inside the initializer, so the popup is built only when first
                // requested, after the activity exists.
                PrivacyPopup popup = new PrivacyPopup(SplashActivity.this.getContext());
                popup.listener = new SplashPrivacyCallback(SplashActivity.this);
                return popup;
            }

            public PrivacyPopupInitializer() {
                super(0);
            }
        }
        dialog = StdlibUtils.lazy(new PrivacyPopupInitializer());
        final class DownloadPopupInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new DownloadPopup(SplashActivity.this);
            }

            public DownloadPopupInitializer() {
                super(0);
            }
        }
        helper = StdlibUtils.lazy(new DownloadPopupInitializer());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= 23) {
            // transparent status bar, content drawn behind it
            Window window = getWindow();
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(9472);
            window.addFlags(Integer.MIN_VALUE);
            window.clearFlags(67108864);
            window.setStatusBarColor(0);
        }
        if (Build.VERSION.SDK_INT >= 23) {
            // clear the light status bar flag again
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~0x2000);
        }
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.handler.removeMessages(1);
        // getDialog creates the popup on first access, so reaching this line builds one if it was
        // never requested before.
        if (this.getDialog() != null) {
            this.getDialog().popupWindow.dismiss();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so each return to this screen issues a new query.
        new AVQuery<>("xya").findInBackground().subscribe(new SplashQueryObserver(this));
    }

    @Override
    public int getLayoutId() {
        return uni.UNIC104787.R.layout.activity_splash;
    }

    public final DownloadPopup getHelper() {
        // Returns the same DownloadPopup on every call after the first.
        return (DownloadPopup) this.helper.getValue();
    }

    public final PrivacyPopup getDialog() {
        return (PrivacyPopup) this.dialog.getValue();
    }
}
