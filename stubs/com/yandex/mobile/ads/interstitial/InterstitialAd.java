// Stand-in for the Yandex Mobile Ads SDK (not served here): loads answer "no fill".
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

public interface InterstitialAd {
    void setAdEventListener(InterstitialAdEventListener listener);

    void show(Activity activity);
}
