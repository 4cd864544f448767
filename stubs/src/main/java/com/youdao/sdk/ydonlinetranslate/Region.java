// Stand-in for the Youdao SDK's com.youdao.sdk.ydonlinetranslate.Region (not served): one recognized text block.
package com.youdao.sdk.ydonlinetranslate;

public class Region {
    private final String context;
    private final String tranContent;

    public Region(String context, String tranContent) {
        this.context = context;
        this.tranContent = tranContent;
    }

    public String getContext() {
        return context;
    }

    public String getTranContent() {
        return tranContent;
    }
}
