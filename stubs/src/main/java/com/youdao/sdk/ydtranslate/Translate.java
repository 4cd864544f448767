// Stand-in for the Youdao SDK's com.youdao.sdk.ydtranslate.Translate (not served): one lookup's result.
package com.youdao.sdk.ydtranslate;

import java.util.List;

public class Translate {
    public final String query;
    public final List<String> translations;

    public Translate(String query, List<String> translations) {
        this.query = query;
        this.translations = translations;
    }

    public String getQuery() {
        return query;
    }

    public List<String> getTranslations() {
        return translations;
    }
}
