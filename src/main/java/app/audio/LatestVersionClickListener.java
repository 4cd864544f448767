/*
 * Click handler with no state that always shows a toast saying the app is already up to date.
 */
package app.audio;

import android.view.View;

import app.common.CommonUtils;
import com.welvalia.imtokapp.ui.MainActivity;

/**
 * 点击最新版本
 */
public final class LatestVersionClickListener implements View.OnClickListener {

    /**
     * Shared single instance, since the listener has no fields.
     */
    public static final LatestVersionClickListener INSTANCE = new LatestVersionClickListener();

    @Override public final void onClick(View it) {
        int i = MainActivity.defaultFlag;
        CommonUtils.showToast("当前已是最新版本");
    }
}
