// Stand-in for the Youdao SDK's com.youdao.sdk.ydtranslate.TranslateErrorCode (not served).
package com.youdao.sdk.ydtranslate;

public enum TranslateErrorCode {
    INPUT_PARAM_ILLEGAL(101, "输入参数错误");

    public final int code;
    public final String message;

    TranslateErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
