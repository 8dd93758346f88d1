// Stand-in for the myTarget SDK (not served here): loads answer "no ad".
package com.my.target.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.my.target.common.models.IAdLoadingError;

public final class InterstitialAd {
    private InterstitialAdListener listener;

    public InterstitialAd(int slotId, Context context) {
    }

    public void setListener(InterstitialAdListener listener) {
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

    public interface InterstitialAdListener {
        void onLoad(InterstitialAd ad);

        void onNoAd(IAdLoadingError error, InterstitialAd ad);

        void onClick(InterstitialAd ad);

        void onFailedToShow(InterstitialAd ad);

        void onDismiss(InterstitialAd ad);

        void onVideoCompleted(InterstitialAd ad);

        void onDisplay(InterstitialAd ad);
    }
}
