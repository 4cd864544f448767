/*
 * Exception that carries a public error code and message. describe builds the text, and toString
 * always asks for the full form.
 */
package engine.speech;

import engine.text.LocalizedStrings;

/**
 * 异常类<br>
 */
public class SpeechException extends Exception {

    public int errorCode;
    public String message;

    public String describe(boolean full) {
        String text = message;
        // For example, message "Timeout" with code 7 gives "Timeout.(错误码:7)" under the default
        // Chinese locale. A null message gives "null" as its text.
        if (full) {
            text = text + ".";
            // 追加“错误码”标签与错误代码
            text += "(" + LocalizedStrings.getMessage(0) + ":"
                    + errorCode + ")";
        }
        return text;
    }

    @Override
    public String toString() {
        return describe(true);
    }
}
