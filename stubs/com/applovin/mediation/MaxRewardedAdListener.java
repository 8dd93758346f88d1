// Stand-in for AppLovin MAX (not served here): loads answer "no fill".
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);
}
