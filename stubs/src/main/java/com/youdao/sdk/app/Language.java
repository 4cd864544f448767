// Stand-in for the Youdao SDK's com.youdao.sdk.app.Language (not served): the two languages the app uses.
package com.youdao.sdk.app;

public enum Language {
    CHINESE("中文", "zh-CHS"), ENGLISH("英文", "en");

    public final String name;
    public final String code;

    Language(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
