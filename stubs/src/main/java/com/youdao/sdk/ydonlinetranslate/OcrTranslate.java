// Stand-in for the Youdao SDK's com.youdao.sdk.ydonlinetranslate.OcrTranslate (a cloud service, not served).
// Recognizes the image's text with Tesseract (tess4j on Debian's libtesseract and its Chinese and English data),
// one region per line, each translated with Translator's word list.
package com.youdao.sdk.ydonlinetranslate;

import com.youdao.sdk.ydtranslate.TranslateErrorCode;

import net.sourceforge.tess4j.ITessAPI;
import net.sourceforge.tess4j.Tesseract;
import net.sourceforge.tess4j.Word;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

public class OcrTranslate {
    /** Where Debian's tesseract-ocr-chi-sim and tesseract-ocr-eng put their data. */
    private static final String TESSDATA = "/usr/share/tesseract-ocr/5/tessdata";
    private final OcrTranslateParameters parameters;

    private OcrTranslate(OcrTranslateParameters parameters) {
        this.parameters = parameters;
    }

    public static OcrTranslate getInstance(OcrTranslateParameters parameters) {
        return new OcrTranslate(parameters);
    }

    public void lookup(String base64, String requestId, OcrTranslateListener listener) {
        new Thread(() -> {
            BufferedImage image;
            try {
                image = base64 == null ? null : ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(base64)));
            } catch (IOException | IllegalArgumentException e) {
                image = null;
            }
            if (image == null) {
                listener.onError(TranslateErrorCode.INPUT_PARAM_ILLEGAL, requestId);
                return;
            }
            Tesseract tesseract = new Tesseract();
            tesseract.setDatapath(TESSDATA);
            tesseract.setLanguage("chi_sim+eng");
            List<Region> regions = new ArrayList<>();
            for (Word line : tesseract.getWords(image, ITessAPI.TessPageIteratorLevel.RIL_TEXTLINE)) {
                String text = line.getText().trim();
                regions.add(new Region(text, Translator.translate(text, parameters.from)));
            }
            listener.onResult(new OCRTranslateResult(regions), base64, requestId);
        }).start();
    }
}
