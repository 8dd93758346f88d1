// Stand-in for the Yandex Mobile Ads SDK (not served here): loads answer "no fill".
package com.yandex.mobile.ads.feed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.yandex.mobile.ads.common.AdRequestError;

public final class FeedAd {
    private FeedAdLoadListener listener;

    private FeedAd() {
    }

    public void setLoadListener(FeedAdLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Always posts a no-fill failure; Yandex Mobile Ads requests feed ads instead.
     */
    public void preloadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailedToLoad(AdRequestError.noFill());
        });
    }

    public static final class Builder {
        public Builder(Context context, FeedAdRequestConfiguration configuration, FeedAdAppearance appearance) {
        }

        public FeedAd build() {
            return new FeedAd();
        }
    }
}
