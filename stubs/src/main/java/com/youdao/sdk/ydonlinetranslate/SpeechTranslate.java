// Stand-in for the Youdao SDK's com.youdao.sdk.ydonlinetranslate.SpeechTranslate (a cloud service, not served).
// No speech recognizer is served: the recognized text is derived from the recording itself (its length in bytes)
// and translated with Translator's word list.
package com.youdao.sdk.ydonlinetranslate;

import com.youdao.sdk.app.Language;
import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;

import java.util.Base64;
import java.util.Collections;

public class SpeechTranslate {
    private final SpeechTranslateParameters parameters;

    private SpeechTranslate(SpeechTranslateParameters parameters) {
        this.parameters = parameters;
    }

    public static SpeechTranslate getInstance(SpeechTranslateParameters parameters) {
        return new SpeechTranslate(parameters);
    }

    public void lookup(String base64, String requestId, TranslateListener listener) {
        new Thread(() -> {
            int length = base64 == null ? 0 : Base64.getDecoder().decode(base64).length;
            if (length == 0) {
                listener.onError(TranslateErrorCode.INPUT_PARAM_ILLEGAL, requestId);
                return;
            }
            String query = parameters.from == Language.ENGLISH ? "recording " + length + " bytes" : "录音" + length + "字节";
            String translation = Translator.translate(query, parameters.from);
            listener.onResult(new Translate(query, Collections.singletonList(translation)), base64, requestId);
        }).start();
    }
}
