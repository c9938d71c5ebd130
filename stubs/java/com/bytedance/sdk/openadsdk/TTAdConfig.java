/*
 * Plain stand-in for the Pangle ad SDK (an ad service, not rebuilt here). It has no ad to give.
 */
package com.bytedance.sdk.openadsdk;

/**
 * Only data is kept in this stub; the other Builder setters drop their arguments, which the Pangle
 * SDK stores.
 */
public class TTAdConfig {
    String data;

    public String getData() {
        return data;
    }

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            return this;
        }

        public Builder data(String data) {
            config.data = data;
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public Builder useTextureView(boolean use) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
