/*
 * Checks, through the OOKAdsSdk factories, the ordering rules the ad formats share. A no-fill
 * moves to the next slot, and a list that ends without a fill returns to REQUEST. No consent
 * leaves only the own-ad slot, own ads rotate per placement key and skip installed apps, and a
 * native position keeps the ad it first got. It reuses the static helpers of AdFormatsTest and
 * switches consent on in setUp and off in tearDown because GoogleCmpUtil.INSTANCE outlives each
 * test.
 */
package com.norbeza.group.android.sdk.ads;

import static com.norbeza.group.android.sdk.ads.AdFormatsTest.OWN_ADS;
import static com.norbeza.group.android.sdk.ads.AdFormatsTest.idle;
import static com.norbeza.group.android.sdk.ads.AdFormatsTest.recorder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norbeza.group.android.ads.R;
import com.norbeza.group.android.sdk.ads.core.constants.AdStatus;
import com.norbeza.group.android.sdk.ads.core.dto.BannerAdDTO;
import com.norbeza.group.android.sdk.ads.core.dto.InterstitialAdDTO;
import com.norbeza.group.android.sdk.ads.core.dto.NativeAdDTO;
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAdListener;
import com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAdListener;
import com.norbeza.group.android.sdk.ads.core.interfaces.NativeAdListener;
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.GoogleCmpUtil;
import com.norbeza.group.android.sdk.ads.networks.ook.interstitial.OOKInterstitialAd;
import com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.OOKNativeAd;
import com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.ui.OOKNativeAdViewLayout;
import com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.utils.OOKNativeOptions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The rules the formats rest on: the waterfall's index advance, the consent gate, the rotation of the own ads. */
@RunWith(RobolectricTestRunner.class)
public class AdWaterfallTest {
    private final List<String> events = new ArrayList<>();
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        GoogleCmpUtil.INSTANCE.setCanRequestAds(true);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        GoogleCmpUtil.INSTANCE.setCanRequestAds(false);
    }

    /**
     * Two network slots that never fill here, then the own-ad slot at index 2 carrying the given
     * JSON.
     */
    private static List<BannerAdDTO> networksThenOwn(String ownAds) {
        return List.of(new BannerAdDTO("yandex", "R-M-1", "", null, null), new BannerAdDTO("my_target", "42", "", null, null),
                new BannerAdDTO("ook_group", "-", "-", ownAds, null));
    }

    /** Loads a banner of the slots into a new container and returns the own ad's title, or null when none shows. */
    private String loadBanner(String key, List<BannerAdDTO> slots) {
        // A fresh container each call, set as the content view, so a title from an earlier banner
        // cannot be found.
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // The key is the placement the own-ad rotation is counted for.
        OOKAdsSdk.INSTANCE.initOOKBannerAd(activity, container, slots).load(1, key, 0, 90, recorder(BannerAdListener.class, events));
        idle();
        // No banner_title view means nothing was shown, giving null.
        TextView title = container.findViewById(R.id.banner_title);
        return title == null ? null : title.getText().toString();
    }

    @Test
    public void eachNoFillMovesToTheNextSlotUntilOneLoadsOrTheListEnds() {
        OOKInterstitialAd interstitial = OOKAdsSdk.INSTANCE.initOOKInterstitialAd(activity, List.of(
                new InterstitialAdDTO("yandex", "R-M-2", "", null), new InterstitialAdDTO("my_target", "43", "", null),
                new InterstitialAdDTO("ook_group", "-", "-", OWN_ADS)));
        interstitial.load(0, null, recorder(InterstitialAdListener.class, events));
        idle();
        // containsAll checks the events but not their order: indexes 0 and 1 fail and the own slot
        // loads at 2.
        assertTrue(events.containsAll(List.of("onAdFailedToLoad yandex 0", "onAdFailedToLoad my_target 1", "onAdLoaded ook_group 2")));
        assertEquals(AdStatus.SUCCESS, interstitial.getLoadStatus());
        // The loaded ad's info keeps the index of the slot that filled, 2.
        assertEquals(2, interstitial.getAdInfo().getLoadIndex());

        events.clear();
        OOKInterstitialAd noFill = OOKAdsSdk.INSTANCE.initOOKInterstitialAd(activity, List.of(new InterstitialAdDTO("yandex", "R-M-2", "", null)));
        noFill.load(0, null, recorder(InterstitialAdListener.class, events));
        idle();
        // At the end of the list the status is back to REQUEST, so the next load asks again.
        assertEquals(AdStatus.REQUEST, noFill.getLoadStatus());
        // The same object asked again sends a second request, so the failure is logged twice.
        noFill.load(0, null, recorder(InterstitialAdListener.class, events));
        idle();
        assertEquals(2, events.stream().filter("onAdFailedToLoad yandex 0"::equals).count());
    }

    @Test
    public void anInterstitialWithNothingToAskBeforeConsentAsksOnceConsentComes() {
        GoogleCmpUtil.INSTANCE.setCanRequestAds(false);
        OOKInterstitialAd interstitial = OOKAdsSdk.INSTANCE.initOOKInterstitialAd(activity, List.of(new InterstitialAdDTO("yandex", "R-M-2", "", null)));
        interstitial.load(0, null, recorder(InterstitialAdListener.class, events));
        idle();
        // Without consent and with only a network slot, nothing is asked and the status stays
        // REQUEST.
        assertEquals(AdStatus.REQUEST, interstitial.getLoadStatus());

        GoogleCmpUtil.INSTANCE.setCanRequestAds(true);
        // The same interstitial, loaded again after consent, now asks the network.
        interstitial.load(0, null, recorder(InterstitialAdListener.class, events));
        idle();
        assertTrue(events.contains("onAdFailedToLoad yandex 0"));
    }

    @Test
    public void withoutConsentOnlyTheOwnAdIsRequested() {
        GoogleCmpUtil.INSTANCE.setCanRequestAds(false);
        // The own slot reports index 0, though it is third in the list, so the networks are left
        // out before indexes are given.
        assertEquals("Own app A", loadBanner("home_banner", networksThenOwn(OWN_ADS)));
        assertEquals(List.of("onRequest ook_group 0", "onAdLoaded ook_group 0", "onShow ook_group 0"), events);
    }

    @Test
    public void ownBannersRotatePerPlacementAndSkipInstalledApps() {
        // Trace: home gets A, then home gets B, category starts its own count at A, and home wraps
        // from B back to A since there are two ads.
        assertEquals("Own app A", loadBanner("home_banner", networksThenOwn(OWN_ADS)));
        assertEquals("Own app B", loadBanner("home_banner", networksThenOwn(OWN_ADS)));
        assertEquals("Own app A", loadBanner("category_banner", networksThenOwn(OWN_ADS)));
        assertEquals("Own app A", loadBanner("home_banner", networksThenOwn(OWN_ADS)));

        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.a";
        shadowOf(activity.getPackageManager()).installPackage(installed);
        // With com.example.a installed, home skips it and shows B each time.
        assertEquals("Own app B", loadBanner("home_banner", networksThenOwn(OWN_ADS)));
        assertEquals("Own app B", loadBanner("home_banner", networksThenOwn(OWN_ADS)));

        // The same PackageInfo is reused under a new name, installing com.example.b as well, so
        // both own apps are now present.
        installed.packageName = "com.example.b";
        shadowOf(activity.getPackageManager()).installPackage(installed);
        events.clear();
        // With only the own slot and every ad's app installed, no banner shows and the slot
        // reports a failure at index 0.
        assertEquals(null, loadBanner("home_banner", List.of(new BannerAdDTO("ook_group", "-", "-", OWN_ADS, null))));
        assertEquals(List.of("onRequest ook_group 0", "onAdFailedToLoad ook_group 0"), events);
    }

    @Test
    public void aNativePositionKeepsItsOwnAdWhileNewPositionsTakeTheNext() throws Exception {
        OOKNativeAd nativeAd = new OOKNativeAd(activity, 1, "feed",
                List.of(new NativeAdDTO("ook_group", "-", "-", OWN_ADS, null)), recorder(NativeAdListener.class, events));
        nativeAd.setNativeAdOptions(new OOKNativeOptions(null, 0f, 0xFFFFFFFF, 0xFF00AB6D, "feed", 10, 10, 1, 1,
                0, 0, 5, 0, -1, 0xFFEEEEEE, R.drawable.ic_placeholder, "en"));
        nativeAd.load(0);
        List<String> titles = new ArrayList<>();
        // Positions 0, 1, 0, 2, 1 give A, B, A, A, B: each new position takes the next ad in
        // rotation, wrapping from B to A at position 2, and a position seen before gets its first
        // ad again.
        for (int position : new int[]{0, 1, 0, 2, 1}) {
            OOKNativeAdViewLayout view = new OOKNativeAdViewLayout(activity);
            view.bind(nativeAd, false, position);
            titles.add(((TextView) view.findViewById(R.id.title)).getText().toString());
        }
        assertEquals(List.of("Own app A", "Own app B", "Own app A", "Own app A", "Own app B"), titles);
    }
}
