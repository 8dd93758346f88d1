/*
 * Builds SDK ad objects by hand on a bare AppCompatActivity, hands each one a listener that logs
 * every callback, and checks the logged events, the views bound from own-ad JSON and the links
 * those views open. Network slots here never fill, so rewarded and feed only report failures,
 * while the own-ad slot answers from the JSON it carries. Consent is switched on in setUp and off
 * in tearDown because GoogleCmpUtil.INSTANCE is shared by every test. OWN_ADS, recorder and idle
 * are static so AdWaterfallTest can reuse them.
 */
package com.norbeza.group.android.sdk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.norbeza.group.android.ads.R;
import com.norbeza.group.android.sdk.ads.core.constants.AdStatus;
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo;
import com.norbeza.group.android.sdk.ads.core.dto.FeedAdDTO;
import com.norbeza.group.android.sdk.ads.core.dto.NativeAdDTO;
import com.norbeza.group.android.sdk.ads.core.dto.RewardedAdDTO;
import com.norbeza.group.android.sdk.ads.core.dto.TeaserAdDTO;
import com.norbeza.group.android.sdk.ads.core.interfaces.FeedAdListener;
import com.norbeza.group.android.sdk.ads.core.interfaces.NativeAdListener;
import com.norbeza.group.android.sdk.ads.core.interfaces.RewardedAdListener;
import com.norbeza.group.android.sdk.ads.core.interfaces.TeaserAdListener;
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.GoogleCmpUtil;
import com.norbeza.group.android.sdk.ads.networks.ook.feed.OOKFeedAd;
import com.norbeza.group.android.sdk.ads.networks.ook.feed.utils.OOKFeedOptions;
import com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.OOKNativeAd;
import com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.ui.OOKNativeAdViewLayout;
import com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.utils.OOKNativeOptions;
import com.norbeza.group.android.sdk.ads.networks.ook.rewarded.OOKRewardedAd;
import com.norbeza.group.android.sdk.ads.networks.ook.teaser.OOKTeaserAd;
import com.norbeza.group.android.sdk.ads.networks.ook.teaser.ui.OOKTeaserAdViewLayout;
import com.norbeza.group.android.sdk.ads.networks.ook.teaser.utils.OOKTeaserOptions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** J24: the SDK's rewarded, native, feed and teaser entries answer a caller (networks are stand-ins answering no fill). */
@RunWith(RobolectricTestRunner.class)
public class AdFormatsTest {
    /**
     * Two own ads, ids 7 and 8 for com.example.a and com.example.b; A comes first, which is why a
     * fresh load shows "Own app A".
     */
    static final String OWN_ADS = "{\"ads\":[" + ownAd(7, "com.example.a", "Own app A") + "," + ownAd(8, "com.example.b", "Own app B") + "]}";

    final List<String> events = new ArrayList<>();
    AppCompatActivity activity;

    /**
     * Assembles one own ad by string concatenation with no escaping, so arguments must not contain
     * quotes; image links are local file URIs rather than web addresses.
     */
    static String ownAd(int id, String appId, String title) {
        return "{\"id\":" + id + ",\"adSlotId\":1,\"appId\":\"" + appId + "\",\"title\":\"" + title + "\",\"description\":\"d\","
                + "\"link\":\"https://example.com/" + appId + "\",\"btnTitle\":\"Get\",\"bgImgLink\":\"file:///none\","
                + "\"iconImg\":\"i\",\"iconImgLink\":\"file:///none\",\"categoryIds\":[],\"postcardIds\":[]}";
    }

    /** A listener of one of the SDK's listener interfaces that records each call as "event mode loadIndex". */
    static <T> T recorder(Class<T> type, List<String> events) {
        // Each method of the interface reaches the lambda below.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // equals, hashCode and toString are answered by the events list, so the proxy behaves
            // like that list in collections and logs.
            if (method.getDeclaringClass() == Object.class) return method.invoke(events, args);
            // Every recorded listener method must take an AdInfo as its first argument and have
            // nothing to return, since the handler returns null.
            AdInfo info = (AdInfo) args[0];
            // For example, a no-fill from the first slot is logged as "onAdFailedToLoad yandex 0".
            events.add(method.getName() + " " + info.getMode() + " " + info.getLoadIndex());
            return null;
        }));
    }

    static void idle() {
        // Runs every task queued on the main looper, so posted callbacks have fired before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() {
        GoogleCmpUtil.INSTANCE.setCanRequestAds(true);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        GoogleCmpUtil.INSTANCE.setCanRequestAds(false);
    }

    private String openedLink() {
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        return opened.getDataString();
    }

    @Test
    public void rewardedReportsEachNetworksNoFillAndHasNothingToShow() {
        OOKRewardedAd rewarded = new OOKRewardedAd(activity, List.of(
                new RewardedAdDTO("yandex", "R-M-1", "", null), new RewardedAdDTO("my_target", "42", "", null)));
        // Each slot's load index is its list position, so my_target reports 1.
        rewarded.load(0, recorder(RewardedAdListener.class, events));
        idle();
        assertTrue(events.contains("onAdFailedToLoad yandex 0"));
        assertTrue(events.contains("onAdFailedToLoad my_target 1"));
        assertFalse(events.stream().anyMatch(e -> e.startsWith("onAdLoaded")));

        List<AdStatus> shown = new ArrayList<>();
        // show takes a Kotlin function, hence the Unit return; with nothing loaded it reports only
        // REQUEST and starts no activity.
        rewarded.show(status -> {
            shown.add(status);
            return Unit.INSTANCE;
        });
        assertEquals(List.of(AdStatus.REQUEST), shown);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void customNativeShowsAnOwnAdThatOpensItsLink() throws Exception {
        OOKNativeAd nativeAd = new OOKNativeAd(activity, 1, "feed",
                List.of(new NativeAdDTO("ook_group", "-", "-", OWN_ADS, null)), recorder(NativeAdListener.class, events));
        nativeAd.setNativeAdOptions(new OOKNativeOptions(null, 0f, 0xFFFFFFFF, 0xFF00AB6D, "feed", 10, 10, 1, 1,
                0, 0, 5, 0, -1, 0xFFEEEEEE, R.drawable.ic_placeholder, "en"));
        // The own ad answers at once: the three events are there without idle().
        nativeAd.load(0);
        assertEquals(List.of("onRequest ook_group 0", "onAdLoaded ook_group 0", "onShow ook_group 0"), events);

        OOKNativeAdViewLayout view = new OOKNativeAdViewLayout(activity);
        // Position 0 gets the first own ad.
        view.bind(nativeAd, false, 0);
        assertEquals("Own app A", ((TextView) view.findViewById(R.id.title)).getText().toString());
        // The click starts an ACTION_VIEW intent for the ad's link and is reported as onAdClicked.
        view.findViewById(R.id.callToAction).performClick();
        assertEquals("https://example.com/com.example.a", openedLink());
        assertTrue(events.contains("onAdClicked ook_group 0"));
    }

    @Test
    public void feedReportsNoFillAndLeavesTheContentAlone() {
        OOKFeedAd feed = new OOKFeedAd(activity, List.of(new FeedAdDTO("yandex", "R-M-3", "", null, null)));
        // setFeedAdOptions returns the feed, so preload is chained onto it.
        feed.setFeedAdOptions(new OOKFeedOptions(null, recorder(FeedAdListener.class, events))).preload();
        idle();
        assertEquals(List.of("onRequest yandex 0", "onAdFailedToLoad yandex 0"), events);

        RecyclerView.Adapter<RecyclerView.ViewHolder> content = new RecyclerView.Adapter<>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            public int getItemCount() {
                return 3;
            }
        };
        // With no fill, the ConcatAdapter holds the content adapter first and adds no rows, so the
        // count stays at content's 3.
        ConcatAdapter joined = feed.load(content);
        assertEquals(content, joined.getAdapters().get(0));
        assertEquals(3, joined.getItemCount());
    }

    @Test
    public void customTeaserShowsAnOwnAdThatOpensItsLink() {
        OOKTeaserAd teaser = new OOKTeaserAd(activity, new TeaserAdDTO("ook_group", "-", "-", OWN_ADS, null));
        teaser.setTeaserAdOptions(new OOKTeaserOptions(null, "teaser", 10, 10, 1, 1, 0, 0, 0, -1,
                recorder(TeaserAdListener.class, events)));
        OOKTeaserAdViewLayout view = new OOKTeaserAdViewLayout(activity);
        // Binding alone loads the teaser; no separate load call comes before onAdLoaded.
        view.bind(teaser);
        assertTrue(events.contains("onAdLoaded ook_group 0"));
        // Here the image is what opens the first own ad's link.
        view.findViewById(R.id.teaser_ook_image).performClick();
        assertEquals("https://example.com/com.example.a", openedLink());
        assertTrue(events.contains("onAdClicked ook_group 0"));
    }
}
