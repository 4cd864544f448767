// Stand-in for the Youdao SDK's com.youdao.sdk.ydonlinetranslate.OcrTranslate (a cloud service, not served).
// A plain stand-in (no OCR engine): its regions are derived from the image (its width and height),
// translated with Translator's word list.
package com.youdao.sdk.ydonlinetranslate;

import android.graphics.BitmapFactory;

import com.youdao.sdk.app.Language;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public class OcrTranslate {
    private final OcrTranslateParameters parameters;

    private OcrTranslate(OcrTranslateParameters parameters) {
        this.parameters = parameters;
    }

    public static OcrTranslate getInstance(OcrTranslateParameters parameters) {
        return new OcrTranslate(parameters);
    }

    public void lookup(String base64, String requestId, OcrTranslateListener listener) {
        new Thread(() -> {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            byte[] image = base64 == null ? new byte[0] : Base64.getDecoder().decode(base64);
            BitmapFactory.decodeByteArray(image, 0, image.length, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                listener.onError(TranslateErrorCode.INPUT_PARAM_ILLEGAL, requestId);
                return;
            }
            boolean english = parameters.from == Language.ENGLISH;
            List<Region> regions = new ArrayList<>();
            for (String text : english
                    ? new String[]{"image width " + options.outWidth + " pixels", "image height " + options.outHeight + " pixels"}
                    : new String[]{"图片宽" + options.outWidth + "像素", "图片高" + options.outHeight + "像素"}) {
                regions.add(new Region(text, Translator.translate(text, parameters.from)));
            }
            listener.onResult(new OCRTranslateResult(regions), base64, requestId);
        }).start();
    }
}
