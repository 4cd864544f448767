// Stand-in for the Youdao SDK's com.youdao.sdk.ydonlinetranslate.Translator (a cloud service, not served):
// translates word by word with the Chinese/English word list beside it (words.txt); unknown words stay as they are.
package com.youdao.sdk.ydonlinetranslate;

import com.youdao.sdk.app.Language;
import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;
import com.youdao.sdk.ydtranslate.TranslateParameters;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Translator {
    private static Map<String, String> zhEn;
    private static Map<String, String> enZh;
    private final TranslateParameters parameters;

    private Translator(TranslateParameters parameters) {
        this.parameters = parameters;
    }

    public static Translator getInstance(TranslateParameters parameters) {
        return new Translator(parameters);
    }

    /** Answers on a worker thread, as the SDK answers from its network thread. */
    public void lookup(String input, String requestId, TranslateListener listener) {
        new Thread(() -> {
            if (input == null || input.trim().isEmpty()) {
                listener.onError(TranslateErrorCode.INPUT_PARAM_ILLEGAL, requestId);
                return;
            }
            String translation = translate(input, parameters.from);
            listener.onResult(new Translate(input, Collections.singletonList(translation)), input, requestId);
        }).start();
    }

    /** From Chinese (or, with no language, text holding Han characters) to English, else English to Chinese. */
    static synchronized String translate(String text, Language from) {
        if (zhEn == null) {
            zhEn = new HashMap<>();
            enZh = new HashMap<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    Translator.class.getResourceAsStream("/com/youdao/sdk/words.txt"), StandardCharsets.UTF_8))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    String[] pair = line.split("\t");
                    zhEn.put(pair[0], pair[1]);
                    enZh.put(pair[1].toLowerCase(), pair[0]);
                }
            } catch (Exception e) {
                throw new IllegalStateException("word list", e);
            }
        }
        // The requested target language is never read here: direction follows from, or with no
        // from the presence of a Han character, so "hello" goes to Chinese, unlike the SDK, which
        // translates into the to language of the parameters.
        if (from == null ? !Pattern.compile("\\p{IsHan}").matcher(text).find() : from == Language.ENGLISH) {
            Matcher word = Pattern.compile("[A-Za-z]+").matcher(text);
            StringBuilder out = new StringBuilder();
            while (word.find()) {
                String zh = enZh.get(word.group().toLowerCase());
                word.appendReplacement(out, Matcher.quoteReplacement(zh == null ? word.group() : zh));
            }
            return word.appendTail(out).toString();
        }
        StringBuilder out = new StringBuilder();
        // Only word-list entries of up to four characters can match, longest first; an unmatched
        // character is copied unchanged.
        for (int i = 0; i < text.length(); ) {
            int end = Math.min(text.length(), i + 4);
            String en = null;
            for (; end > i && (en = zhEn.get(text.substring(i, end))) == null; end--) ;
            if (en == null) {
                out.append(text.charAt(i++));
                continue;
            }
            if (out.length() > 0 && out.charAt(out.length() - 1) != ' ') out.append(' ');
            out.append(en).append(' ');
            i = end;
        }
        return out.toString().trim();
    }
}
