/*
 * Checks the rules that decide when the interstitial is loaded and shown, using helper and service
 * instances taken from the app's dependency graph by provider name. Loading needs both a minimum
 * number of app entries and a minimum number of sent postcards from Remote Config; showing is held
 * for a time after each show, and next or previous taps must reach a count that depends on whether
 * an ad has been shown yet. The static tap counter and first-display flag are reset before each
 * test because the helpers read them.
 */
package com.dalvero.stickers.emoji.services.ads.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dalvero.stickers.emoji.common.di.AppGraph;
import com.dalvero.stickers.emoji.screens.rating.AppRatePreferenceUtil;
import com.dalvero.stickers.emoji.services.ads.interstitial.helpers.LoadInterstitialHelper;
import com.dalvero.stickers.emoji.services.ads.interstitial.helpers.ShowInterstitialHelper;
import com.dalvero.stickers.emoji.services.ads.interstitial.utils.AdActionType;
import com.dalvero.stickers.emoji.services.ads.utils.InterstitialAdUtil;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.norbeza.group.android.sdk.ads.core.constants.AdStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.ArrayList;
import java.util.List;

/** The counters and intervals that decide when the app loads and shows its interstitial (helpers as Dagger joins them). */
@RunWith(RobolectricTestRunner.class)
public class AdInterstitialRulesTest {
    /**
     * Preference counters are written through this application context, the same context the
     * helpers read.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        InterstitialAdUtil.resetCount();
        // True means no ad has been shown yet, which selects the three-tap threshold.
        InterstitialAdUtil.setDisplayedFirstTime(true);
    }

    @Test
    public void loadsOnlyOnceBothTheSessionAndTheShareLimitsAreMet() {
        // Server values take effect only after fetchAndActivate, giving limits of 2 entries and 1
        // share.
        FirebaseRemoteConfig.setServerValues(Map.of("comm_interst_sessions_nr_min_limit", "2", "comm_interst_postcard_shares_nr_min_limit", "1"));
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        LoadInterstitialHelper load = AppGraph.get("providesLoadInterstitialHelperProvider");
        // 1 entry is below 2, so even 3 shares do not allow a load.
        AppRatePreferenceUtil.setActualAppEnters(context, 1);
        AppRatePreferenceUtil.setActualSentPostcards(context, 3);
        assertFalse(load.needToLoadInterstitial());
        // 2 entries meet the limit of 2, so equality counts, but 0 shares is below 1.
        AppRatePreferenceUtil.setActualAppEnters(context, 2);
        AppRatePreferenceUtil.setActualSentPostcards(context, 0);
        assertFalse(load.needToLoadInterstitial());
        // With 2 entries and 1 share both limits are met and the load is allowed.
        AppRatePreferenceUtil.setActualSentPostcards(context, 1);
        assertTrue(load.needToLoadInterstitial());
    }

    @Test
    public void nothingShowsBeforeALoadAndAShownAdHoldsTheNextForFortySeconds() {
        ShowInterstitialHelper show = AppGraph.get("providesShowInterstitialHelperProvider");
        InterstitialAdService service = AppGraph.get("providesInterstitialAdServiceProvider");
        // No hold is active yet, but nothing has been loaded, so the service's show still reports
        // IS_NOT_TIME_TO_SHOW through the callback.
        assertTrue(show.isTimeToShow());
        List<AdActionType> steps = new ArrayList<>();
        service.show(steps::add, "test");
        assertEquals(List.of(AdActionType.IS_NOT_TIME_TO_SHOW), steps);
        // That action carries the REQUEST status.
        assertEquals(AdStatus.REQUEST, AdActionType.IS_NOT_TIME_TO_SHOW.getStatus());

        // Marking a show starts the hold, so right afterwards the remaining wait is just under or
        // at 40 000 ms.
        show.updateTimeToShow();
        assertFalse(show.isTimeToShow());
        assertTrue(show.getRemainedTimeToWait() > 39_000 && show.getRemainedTimeToWait() <= 40_000);
    }

    @Test
    public void nextPrevTapsNeedThreeBeforeTheFirstAdAndFiveAfter() {
        ShowInterstitialHelper show = AppGraph.get("providesShowInterstitialHelperProvider");
        // Each tap bumps the static counter; only the third returns true while the first-display
        // flag is set.
        for (int tap = 1; tap <= 3; tap++) {
            InterstitialAdUtil.iterateCountClicks();
            assertEquals(tap == 3, show.isTimeToShowOnNextPrev());
        }
        // After the first ad the flag is false and the counter is reset, so the threshold becomes
        // five.
        InterstitialAdUtil.setDisplayedFirstTime(false);
        InterstitialAdUtil.resetCount();
        for (int tap = 1; tap <= 5; tap++) {
            InterstitialAdUtil.iterateCountClicks();
            assertEquals(tap == 5, show.isTimeToShowOnNextPrev());
        }
    }
}
