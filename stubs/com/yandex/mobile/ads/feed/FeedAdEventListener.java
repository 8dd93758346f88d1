// Stand-in for the Yandex Mobile Ads SDK (not served here): loads answer "no fill".
package com.yandex.mobile.ads.feed;

import com.yandex.mobile.ads.common.ImpressionData;

public interface FeedAdEventListener {
    void onAdClicked();

    void onImpression(ImpressionData impressionData);
}
