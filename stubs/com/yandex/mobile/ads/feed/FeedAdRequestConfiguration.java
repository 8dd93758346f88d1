// Stand-in for the Yandex Mobile Ads SDK (not served here): loads answer "no fill".
package com.yandex.mobile.ads.feed;

public final class FeedAdRequestConfiguration {
    private FeedAdRequestConfiguration() {
    }

    public static final class Builder {
        public Builder(String adUnitId) {
        }

        public FeedAdRequestConfiguration build() {
            return new FeedAdRequestConfiguration();
        }
    }
}
