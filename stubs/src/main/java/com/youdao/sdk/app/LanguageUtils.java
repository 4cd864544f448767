// Stand-in for the Youdao SDK's com.youdao.sdk.app.LanguageUtils (not served).
package com.youdao.sdk.app;

public class LanguageUtils {
    /** The language with the given display name (中文, 英文), or null (detected from the text). */
    public static Language getLangByName(String name) {
        for (Language language : Language.values()) {
            if (language.name.equals(name)) return language;
        }
        return null;
    }
}
