// Stand-in for the Zhuge analytics SDK (not served): start-up settings.
package com.zhuge.analysis.stat;

import com.zhuge.analysis.listeners.ZhugeInAppDataListener;

public class ZhugeParam {

    final String appKey;
    final String appChannel;
    final ZhugeInAppDataListener listener;

    private ZhugeParam(Builder builder) {
        appKey = builder.appKey;
        appChannel = builder.appChannel;
        listener = builder.listener;
    }

    public static class Builder {
        private String appKey;
        private String appChannel;
        private ZhugeInAppDataListener listener;

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder appChannel(String appChannel) {
            this.appChannel = appChannel;
            return this;
        }

        public Builder inAppDataListener(ZhugeInAppDataListener listener) {
            this.listener = listener;
            return this;
        }

        public ZhugeParam build() {
            return new ZhugeParam(this);
        }
    }
}
