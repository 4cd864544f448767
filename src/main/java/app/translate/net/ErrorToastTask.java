/*
 * Runnable that shows a translation-failure toast followed by the error code's string form, or
 * null when no code was given.
 */
package app.translate.net;

import com.youdao.sdk.ydtranslate.TranslateErrorCode;

import app.common.CommonUtils;

public final class ErrorToastTask implements Runnable {

    public final TranslateErrorCode error;

    @Override
    public final void run() {
        CommonUtils.showToast("翻译失败" + error);
    }

    public ErrorToastTask(TranslateErrorCode error) {
        this.error = error;
    }
}
