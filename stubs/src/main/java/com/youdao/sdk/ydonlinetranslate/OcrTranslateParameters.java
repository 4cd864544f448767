// Stand-in for the Youdao SDK's com.youdao.sdk.ydonlinetranslate.OcrTranslateParameters (not served).
package com.youdao.sdk.ydonlinetranslate;

import com.youdao.sdk.app.Language;

public class OcrTranslateParameters {
    public Language from;
    public Language to;

    public static class Builder {
        private final OcrTranslateParameters parameters = new OcrTranslateParameters();

        /**
         * This stub ignores the timeout, which the SDK uses for its request.
         */
        public Builder timeout(int timeout) {
            return this;
        }

        public Builder from(Language from) {
            parameters.from = from;
            return this;
        }

        public Builder to(Language to) {
            parameters.to = to;
            return this;
        }

        public OcrTranslateParameters build() {
            return parameters;
        }
    }
}
