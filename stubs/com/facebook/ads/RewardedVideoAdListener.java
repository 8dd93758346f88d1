// Stand-in for Facebook Audience Network (not served here): loads answer "no fill".
package com.facebook.ads;

public interface RewardedVideoAdListener extends AdListener {
    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
