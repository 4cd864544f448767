// Stand-in for the Youdao SDK's com.youdao.sdk.common.Constants (not served): the speech constants the app passes.
package com.youdao.sdk.common;

public class Constants {
    public static final String RATE_16000 = "16000";
    public static final String VOICE_NEW = "6";
}
