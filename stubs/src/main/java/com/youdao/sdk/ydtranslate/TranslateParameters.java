// Stand-in for the Youdao SDK's com.youdao.sdk.ydtranslate.TranslateParameters (not served).
package com.youdao.sdk.ydtranslate;

import com.youdao.sdk.app.Language;

public class TranslateParameters {
    public Language from;
    public Language to;

    public static class Builder {
        private final TranslateParameters parameters = new TranslateParameters();

        /**
         * This stub drops the source, which the SDK stores.
         */
        public Builder source(String source) {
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

        public TranslateParameters build() {
            return parameters;
        }
    }
}
