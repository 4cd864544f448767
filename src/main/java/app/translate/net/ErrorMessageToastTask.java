/*
 * Runnable that shows a translation-failure toast ending in the error code's message, or the text
 * null when no code was given.
 */
package app.translate.net;

import com.youdao.sdk.ydtranslate.TranslateErrorCode;

import app.common.CommonUtils;

public final class ErrorMessageToastTask implements Runnable {

    public final TranslateErrorCode error;

    @Override
    public final void run() {
        String ss = error == null ? null : error.message;
        CommonUtils.showToast("翻译失败" + ss);
    }

    public ErrorMessageToastTask(TranslateErrorCode error) {
        this.error = error;
    }
}
