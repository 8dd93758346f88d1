package com.dalvero.stickers.emoji.screens.main;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.dalvero.stickers.emoji.MainConfigs;
import com.dalvero.stickers.emoji.screens.forcedpopup.ForcedDialog;
import com.dalvero.stickers.emoji.screens.notifications_popup.NotificationsPermissionsDialog;
import com.dalvero.stickers.emoji.screens.rating.RateDialog;
import com.dalvero.stickers.emoji.util.ui.UIUtil;
import com.yandex.metrica.YandexMetrica;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The app keeps state in statics (dialog singletons, counters, the screen shown): tests start as a new process would. */
public final class FreshProcess {
    private FreshProcess() {
    }

    /** Clears that state; the notification ask is granted so it stays out of the way (J20's tests revoke it). */
    public static void reset() throws Exception {
        clear(RateDialog.class, "rateDialogInstance", null);
        clear(NotificationsPermissionsDialog.class, "notificationsPermissionsDialog", null);
        clear(ForcedDialog.class, "forcedDialog", null);
        clear(MainActivity.class, "appNeedLogSessions", true);
        MainActivity.setIsAppPaused(false);
        MainConfigs.setCurrentFragment(null);
        UIUtil.resetAllFragments();
        YandexMetrica.events.clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    private static void clear(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
