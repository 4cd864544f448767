// Stand-in for the Youdao SDK's com.youdao.sdk.ydtranslate.TranslateListener (not served).
package com.youdao.sdk.ydtranslate;

import java.util.List;

public interface TranslateListener {
    void onError(TranslateErrorCode error, String requestId);

    void onResult(Translate result, String input, String requestId);

    void onResult(List<? extends Translate> results, List<String> inputs, List<? extends TranslateErrorCode> errors, String requestId);
}
