// Stand-in for the Youdao SDK's com.youdao.sdk.app.EncryptHelper (not served).
package com.youdao.sdk.app;

import java.util.Base64;

public class EncryptHelper {
    public static String getBase64(byte[] data) {
        return data == null ? null : Base64.getEncoder().encodeToString(data);
    }
}
