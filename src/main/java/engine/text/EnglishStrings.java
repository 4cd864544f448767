/*
 * English text tables that mirror the Chinese ones position by position. Code that reads an index
 * from one table gets the same meaning in the other, so adding or removing an entry in only one
 * table shifts every later index out of step.
 */
package engine.text;

/**
 * 英文文本常量类。<br>
 */
public class EnglishStrings {

    /**
     * Eight labels. Index 5, "Error", is the label in the same place as the error-code label in
     * ChineseStrings.uiTexts.
     */
    public static String[] uiTexts = {"Help", "Connecting server...",
            "Speak now", "Getting result...", "Getting audio...", "Error",
            "iFLYTEK TTS", "Uploading data"};

    /**
     * There are 72 entries, indices 0 to 71, with index 0 empty. For example, index 11 is "No
     * speech detected", which matches the Chinese "您好像没有说话哦" at the same index. The last entry,
     * index 71, is "Unavailable authid".
     */
    public static String[] errorTexts = {"", "Network failure",
            "Access result timeout", "Invalid network connection",
            "Permission denied", "Invalid result",
            "Connect to server failed", "Invalid parameter",
            "Unexpected error", "Recording failed", "No match",
            "No speech detected", "Coding error", "Invalid text",
            "Open file failed", "Audioplayer error", "Out of memory",
            "Text overflow", "Login check failed", "Network is busy",
            "Invalid data", "Invalid grammar", "Local resource failed",
            "invalid user", "invalid password",
            "Permission denied VoiceApp", "Browser not installed",
            "engine busy,please wait", "engine init fail",
            "engine not installed", "local engine error", "script error",
            "invalid authorization", "No picture detected",
            "Picture no content", "Silent or low volume",
            "Noisy or short audio", "Not paper data",
            "Wrong paper content", "Wrong audio format",
            "Other data exception", "Wrong paper format",
            "Exist unlisted word", "Face not detected",
            "Face inclined to left", "Face inclined to right",
            "Face clockwise rotated", "Face anti-clockwise rotated",
            "Wrong image size", "Abnormal illumination",
            "Face occultation", "Invalid model", "Illegal input type",
            "Incomplete input", "Too much input data", "Kernel exception",
            "Rgn exceeded 9", "Truncated sonic wave",
            "Too much noise", "Low volume", "Zero audio",
            "Short audio", "Mismatching audio", "No enough audio",
            "Model not found", "Model is creating", "Already existed",
            "Group not existed", "Group is empty",
            "User not in group", "Overflow","Unavailable authid"};

    /**
     * LocalizedStrings.getMessage returns these texts only when locale equals Locale.US. So
     * getMessage(0) gives "Error code", and SpeechException.toString then ends with "(Error
     * code:N)".
     */
    public static String[] errorCodeTexts = {"Error code",
            "Unexpected error"};
}
