/*
 * Picks an error-code text table by the shared static locale and returns one entry from it by
 * index.
 */
package engine.text;

import java.util.Locale;

/**
 * 本地化文本。<br>
 */
public class LocalizedStrings {

    /**
     * 当前使用的语言环境。<br>
     */
    public static Locale locale = Locale.CHINA;

    /**
     * 获取本地化的错误码文本。<br>
     *
     * @param code 文本索引
     * @return 对应文本，索引越界时返回空字符串
     */
    public static String getMessage(int code) {
        // Locale.equals compares exactly, so every locale other than US and traditional Chinese,
        // such as Locale.UK, falls back to the Chinese table. The locale must not be null, or the
        // equals call throws.
        String[] codeTexts = ChineseStrings.errorCodeTexts;
        if (locale.equals(Locale.US)) {
            codeTexts = EnglishStrings.errorCodeTexts;
        } else if (locale.equals(Locale.TRADITIONAL_CHINESE)) {
            codeTexts = TraditionalChineseStrings.errorCodeTexts;
        }

        String message;
        // For example, in Locale.US code 1 gives "Unexpected error", while code 2 or -1 gives "".
        if (code >= 0 && code < codeTexts.length) {
            message = codeTexts[code];
        } else {
            message = "";
        }
        return message;
    }

}
