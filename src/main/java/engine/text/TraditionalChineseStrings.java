package engine.text;

/**
 * 繁體中文文本常量類。<br>
 */
public class TraditionalChineseStrings {

    /**
     * Matches ChineseStrings.errorCodeTexts by position; index 0 is the SpeechException label.
     */
    public static String[] errorCodeTexts = {"錯誤碼", "發生未知錯誤"};
}
