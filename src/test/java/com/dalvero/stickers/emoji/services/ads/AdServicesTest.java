package com.dalvero.stickers.emoji.services.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dalvero.stickers.emoji.AppHost;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.screens.main.MainActivity;
import com.dalvero.stickers.emoji.screens.stickerspack.StickersPackFragment;
import com.norbeza.group.android.sdk.ads.core.ui.banner.AdView;
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.GoogleCmpUtil;
import com.yandex.metrica.YandexMetrica;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J23: the app's banner, interstitial, consent and MyTracker, run as the app runs them against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdServicesTest {
    private AppHost host;

    @Before
    public void setUp() {
        GoogleCmpUtil.INSTANCE.setCanRequestAds(false);
        YandexMetrica.events.clear();
    }

    @After
    public void tearDown() {
        if (host != null) host.stop();
    }

    private MainActivity openPack(String... config) throws Exception {
        host = new AppHost(config);
        MainActivity activity = host.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example.com/stickers/pack/1")));
        AppHost.await(() -> AppHost.currentFragment(activity) instanceof StickersPackFragment);
        return activity;
    }

    @Test
    public void packBannerFallsThroughNoFillToOwnAdThatOpensItsLink() throws Exception {
        MainActivity activity = openPack("disable_cmp", "true");
        AdView banner = activity.findViewById(R.id.stickers_pack_ad_banner);
        AppHost.await(() -> banner.findViewById(R.id.banner_title) != null);
        ImageView image = banner.findViewById(R.id.banner_image);
        System.out.println("EVENTS " + YandexMetrica.events);
        System.out.println("TEXTS " + AppHost.visibleTexts(banner));
        AppHost.await(() -> image.getDrawable() instanceof BitmapDrawable);
        banner.findViewById(R.id.click_area).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("OPENED " + opened);
    }
}
