// Stand-in for the Youdao SDK's com.youdao.sdk.ydonlinetranslate.OcrTranslateListener (not served).
package com.youdao.sdk.ydonlinetranslate;

import com.youdao.sdk.ydtranslate.TranslateErrorCode;

public interface OcrTranslateListener {
    void onError(TranslateErrorCode error, String requestId);

    void onResult(OCRTranslateResult result, String input, String requestId);
}
