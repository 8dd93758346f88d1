/*
 * Drives the whole app through a host harness to check how the ad pieces behave end to end: the
 * pack-screen banner falling back from network to network, the interstitial started by next taps
 * in a detail screen, the consent form opened from settings, and MyTracker set up at application
 * start. The tap counter, first-display flag, consent flag and recorded analytics events are
 * static, so they outlive one test's host and are reset before and after every test. Checks mostly
 * read the recorded event list and the intents Robolectric captured as started.
 */
package com.dalvero.stickers.emoji.services.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.AppHost;
import com.dalvero.stickers.emoji.PostcardApp;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.screens.animations.AnimationsFragment;
import com.dalvero.stickers.emoji.screens.detail.DetailFragment;
import com.dalvero.stickers.emoji.screens.detail.PostcardDetailTest;
import com.dalvero.stickers.emoji.screens.main.MainActivity;
import com.dalvero.stickers.emoji.screens.settings.SettingsFragment;
import com.dalvero.stickers.emoji.screens.stickerspack.StickersPackFragment;
import com.dalvero.stickers.emoji.services.ads.utils.InterstitialAdUtil;
import com.my.tracker.MyTracker;
import com.norbeza.group.android.sdk.ads.core.ui.banner.AdView;
import com.norbeza.group.android.sdk.ads.networks.custom.interstitial.InterstitialActivity;
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.GoogleCmpUtil;
import com.yandex.metrica.YandexMetrica;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** J23: the app's banner, interstitial, consent and MyTracker as the running app joins them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdServicesTest {
    /**
     * Set only by tests that start the app; it stays null in the MyTracker test, which is why
     * teardown checks it before stopping.
     */
    private AppHost host;

    /** The process-wide state a fresh start has: no consent yet, no taps counted, nothing reported. */
    @Before
    public void resetProcessState() {
        // Counting from zero makes the tap threshold checked in the interstitial test land on
        // exactly the third tap.
        InterstitialAdUtil.resetCount();
        InterstitialAdUtil.setDisplayedFirstTime(true);
        GoogleCmpUtil.INSTANCE.setCanRequestAds(false);
        // Assertions use contains and indexOf on this shared list, so events left by an earlier
        // test could make them pass falsely.
        YandexMetrica.events.clear();
    }

    @After
    public void tearDown() {
        // The host is stopped before the static resets so nothing it runs can record events after
        // they are cleared.
        if (host != null) host.stop();
        // The animations fragment is dropped through a static call, not by stopping the host, so
        // it is cleared here as well.
        AnimationsFragment.destroyFragment();
        resetProcessState();
    }

    @Test
    public void packBannerFallsThroughNoFillToTheOwnAdWhichOpensItsLink() throws Exception {
        // Remote values reach the host as alternating key and value strings.
        host = new AppHost("disable_cmp", "true", "share_sticker_show_guide", "false");
        // The ACTION_VIEW deep link opens pack 1 directly instead of going through the feed.
        MainActivity activity = host.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example.com/stickers/pack/1")));
        AppHost.await(() -> AppHost.currentFragment(activity) instanceof StickersPackFragment);
        AdView banner = activity.findViewById(R.id.stickers_pack_ad_banner);
        // The title view exists only once some ad has been bound into the banner, so waiting for
        // it waits out the whole fallback chain.
        AppHost.await(() -> banner.findViewById(R.id.banner_title) != null);

        // Both networks were asked in turn and answered no fill before the own ad took the slot.
        assertTrue(YandexMetrica.events.contains("failed_stickers_pack_ad_banner {mode=yandex, loadIndex=0}"));
        // The loadIndex values 0 then 1 record the order in which the two networks were asked.
        assertTrue(YandexMetrica.events.contains("failed_stickers_pack_ad_banner {mode=my_target, loadIndex=1}"));
        assertEquals(List.of("Postcards every day", "Install"), AppHost.visibleTexts(banner));
        ImageView image = banner.findViewById(R.id.banner_image);
        // The image is loaded after the texts are shown, so the test waits for a bitmap before
        // clicking.
        AppHost.await(() -> image.getDrawable() instanceof BitmapDrawable);

        banner.findViewById(R.id.click_area).performClick();
        // The started intent is read from the application's shadow rather than the activity's.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.cards", opened.getDataString());
    }

    @Test
    public void interstitialShowsTheOwnAdOnTheThirdNextTapInADetail() throws Exception {
        // Cleared before start so that with animations on the first page the host builds a fresh
        // fragment for this test.
        AnimationsFragment.destroyFragment();
        // Both minimum limits at 0 let the load helper pass with no earlier sessions or shares, as
        // the rules test shows it compares against them.
        host = new AppHost("animations_on_first_page", "true",
                "comm_interst_sessions_nr_min_limit", "0", "comm_interst_postcard_shares_nr_min_limit", "0");
        MainActivity activity = host.start();
        RecyclerView feed = ((AnimationsFragment) AppHost.currentFragment(activity)).getOOkRecView().getRecyclerView();
        AppHost.await(() -> feed.findViewHolderForAdapterPosition(2) != null);
        DetailFragment detail = PostcardDetailTest.openFromFeed(activity, feed, 2);
        for (int tap = 1; tap <= 3; tap++) {
            // Checked before each tap, so an ad started by the first or second tap fails the test.
            assertNull(shadowOf(activity).peekNextStartedActivity());
            detail.getView().findViewById(R.id.iv_next).performClick();
            // Idling the main looper 1.5 s after each tap lets the delayed work started by the tap
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        }

        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals(InterstitialActivity.class.getName(), shown.getComponent().getClassName());
        // The ad screen is built from the captured intent so its views can be inspected and
        // clicked.
        InterstitialActivity ad = Robolectric.buildActivity(InterstitialActivity.class, shown).setup().get();
        assertEquals("Photo frames", ((TextView) ad.findViewById(R.id.inter_title)).getText().toString());
        ad.findViewById(R.id.inter_title).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.frames", shadowOf(ad).getNextStartedActivity().getDataString());
        // Closing comes after the link check so the link intent is the one read from the ad's
        // shadow.
        ad.findViewById(R.id.frame_close).performClick();
        // Closing it tells the detail screen, which starts counting taps again towards the next one.
        assertTrue(ad.isFinishing());
        // With the first-display flag now false, the rules test shows five taps are needed for the
        // next ad instead of three.
        assertFalse(InterstitialAdUtil.isDisplayedFirstTime());
        assertEquals(0, InterstitialAdUtil.getCountClicks());
    }

    @Test
    public void consentFromSettingsShowsTheFormAndThenAllowsAdRequests() throws Exception {
        host = new AppHost();
        MainActivity activity = host.start();
        activity.findViewById(R.id.settings_icon).performClick();
        AppHost.await(() -> AppHost.currentFragment(activity) instanceof SettingsFragment);
        View privacy = activity.findViewById(R.id.privacy_ads_item);
        assertEquals(View.VISIBLE, privacy.getVisibility());
        // Set false again after start so the later check can only pass through the form flow.
        GoogleCmpUtil.INSTANCE.setCanRequestAds(false);

        privacy.performClick();
        AppHost.await(() -> YandexMetrica.events.contains("googleCMPClose"));
        assertTrue(GoogleCmpUtil.INSTANCE.getCanRequestAds());
        // Cutting the list at googleCMPFromSettings leaves out any consent events recorded during
        // startup.
        List<String> events = YandexMetrica.events.subList(YandexMetrica.events.indexOf("googleCMPFromSettings"), YandexMetrica.events.size());
        assertEquals(List.of("googleCMPFromSettings", "googleCMPDisplay", "googleCMPClose"),
                events.stream().filter(e -> e.startsWith("googleCMP")).collect(Collectors.toList()));
    }

    @Test
    public void theApplicationInitialisesMyTracker() {
        // Both options are set true first so the assertions prove onCreate turns them off.
        MyTracker.getTrackerConfig().setAutotrackingPurchaseEnabled(true);
        MyTracker.getTrackerConfig().setTrackingLocationEnabled(true);
        ((PostcardApp) RuntimeEnvironment.getApplication()).onCreate();
        assertTrue(MyTracker.isInitialized());
        assertFalse(MyTracker.getTrackerConfig().isAutotrackingPurchaseEnabled());
        assertFalse(MyTracker.getTrackerConfig().isTrackingLocationEnabled());
    }
}
