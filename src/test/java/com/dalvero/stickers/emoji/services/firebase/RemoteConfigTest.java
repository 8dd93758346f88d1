/*
 * Checks the order in which Remote Config values win: values fetched from the server over configs
 * delivered by the API over the XML defaults. The app is started through ShellTest with server
 * values, and the config service is then taken from the app's graph to read typed and string
 * values and to apply API configs afterwards.
 */
package com.dalvero.stickers.emoji.services.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dalvero.stickers.emoji.common.di.AppGraph;
import com.dalvero.stickers.emoji.screens.main.ShellTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Remote Config values: fetched server values over the API's configs over the defaults of res/xml. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest extends ShellTest {

    @Test
    public void fetchedValuesWinOverApiConfigsWhichWinOverXmlDefaults() throws Exception {
        // Server values: categories_banner_position 7 and is_enabled_fire_store true.
        start("categories_banner_position", "7", "is_enabled_fire_store", "true");
        RemoteConfigService frc = AppGraph.get("providesRemoteConfigServiceProvider");
        // No server value is given for the page type, so WITH_NEW comes from a lower layer.
        assertEquals("WITH_NEW", frc.getStickerPacksPageType());
        assertEquals(host.backend.storageLink(), frc.getStringValue("storage_link"));
        assertEquals(7, (int) frc.getIntValue("categories_banner_position"));
        // The flag alone is not enough: the country keeps its default NONE.
        assertFalse(frc.isFireStoreEnabledAsMainApi());

        // API configs apply only where no fetched value exists: subcategories takes 5, categories
        // keeps the fetched 7 over 9, and the empty page type leaves WITH_NEW unchanged.
        frc.updateDefaultValuesFromApiConfigs(Map.of("subcategories_banner_position", "5",
                "categories_banner_position", "9", "sticker_packs_page_type", ""));
        assertEquals(5, (int) frc.getIntValue("subcategories_banner_position"));
        assertEquals(7, (int) frc.getIntValue("categories_banner_position"));
        assertEquals("WITH_NEW", frc.getStickerPacksPageType());
    }
}
