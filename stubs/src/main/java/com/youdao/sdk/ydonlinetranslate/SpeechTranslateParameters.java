// Stand-in for the Youdao SDK's com.youdao.sdk.ydonlinetranslate.SpeechTranslateParameters (not served).
package com.youdao.sdk.ydonlinetranslate;

import com.youdao.sdk.app.Language;

public class SpeechTranslateParameters {
    public Language from;
    public Language to;

    /**
     * Only from and to are kept; source, rate, voice and timeout are ignored, unlike the SDK.
     */
    public static class Builder {
        private final SpeechTranslateParameters parameters = new SpeechTranslateParameters();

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

        public Builder rate(String rate) {
            return this;
        }

        public Builder voice(String voice) {
            return this;
        }

        public Builder timeout(int timeout) {
            return this;
        }

        public SpeechTranslateParameters build() {
            return parameters;
        }
    }
}
