// Stand-in for the myTarget SDK (not served here): loads answer "no ad".
package com.my.target.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.my.target.common.models.IAdLoadingError;

public final class RewardedAd {
    private RewardedAdListener listener;

    public RewardedAd(int slotId, Context context) {
    }

    public void setListener(RewardedAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always posts onNoAd to the main thread, unlike myTarget, which requests an ad for the slot.
     */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onNoAd(IAdLoadingError.noAd(), this);
        });
    }

    // Nothing was loaded, so nothing is shown.
    public void show() {
    }

    public interface RewardedAdListener {
        void onLoad(RewardedAd ad);

        void onNoAd(IAdLoadingError error, RewardedAd ad);

        void onClick(RewardedAd ad);

        void onFailedToShow(RewardedAd ad);

        void onDismiss(RewardedAd ad);

        void onReward(Reward reward, RewardedAd ad);

        void onDisplay(RewardedAd ad);
    }
}
