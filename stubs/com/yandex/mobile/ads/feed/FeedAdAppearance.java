// Stand-in for the Yandex Mobile Ads SDK (not served here): loads answer "no fill".
package com.yandex.mobile.ads.feed;

public final class FeedAdAppearance {
    private FeedAdAppearance() {
    }

    public static final class Builder {
        public Builder(int cardWidth) {
        }

        public Builder setCardCornerRadius(double radius) {
            return this;
        }

        public FeedAdAppearance build() {
            return new FeedAdAppearance();
        }
    }
}
