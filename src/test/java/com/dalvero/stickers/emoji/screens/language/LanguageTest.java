/*
 * Drives the language screen opened from Settings. It seeds a pick count, checks the list order,
 * then taps rows and follows the stored language, the pick counter and the activity restart that a
 * new language causes. rows reads only the children the RecyclerView has laid out, so callers wait
 * for the expected count first.
 */
package com.dalvero.stickers.emoji.screens.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.AppHost;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.screens.main.MainActivity;
import com.dalvero.stickers.emoji.screens.main.ShellTest;
import com.dalvero.stickers.emoji.screens.settings.SettingsFragment;
import com.dalvero.stickers.emoji.screens.share.utils.SharePreferenceUtil;
import com.dalvero.stickers.emoji.screens.stickers.StickersFragment;
import com.dalvero.stickers.emoji.util.LangPreferenceUtil;
import com.dalvero.stickers.emoji.util.TranslatesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** J17: the language list and a change of language. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest extends ShellTest {

    /**
     * Collects the language_title texts of the attached rows in screen order; a row not laid out
     * would be missing.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.language_title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void currentLanguageComesFirstAndAPickRestartsTheAppInIt() throws Exception {
        // Seeds a pick count of five under lang_sp so the ordering by picks has a difference to
        // sort on.
        SharePreferenceUtil.setNrOfClicks(app, "lang_sp", 5);
        start();
        activity.findViewById(R.id.settings_icon).performClick();
        awaitScreen(SettingsFragment.class);
        tapOnScreen(R.id.language_item);
        awaitScreen(LanguageFragment.class);
        RecyclerView list = AppHost.currentFragment(activity).requireView().findViewById(R.id.recycler_language);
        // The adapter fills asynchronously; three rows are expected.
        AppHost.await(() -> list.getChildCount() == 3);
        // Most picked first, but the current language (English) above all.
        assertEquals(List.of("English", "Español", "Русский"), rows(list));

        // Tapping the language already in use: even with the clock run, the activity is not
        // replaced and the stored setting stays the empty string.
        list.getChildAt(0).findViewById(R.id.language_item).performClick();
        awaitWithClock(() -> true);
        assertSame(activity, host.controller.get());
        assertEquals("", LangPreferenceUtil.getAppSettingsLang(app));

        // The third row is Russian; the tap stores "ru" and raises lang_ru from zero to one at
        // once, before any restart.
        list.getChildAt(2).findViewById(R.id.language_item).performClick();
        assertEquals("ru", LangPreferenceUtil.getAppSettingsLang(app));
        assertEquals(1, (int) SharePreferenceUtil.getNrOfClicks(app, "lang_ru"));
        // The activity is recreated and loads the configs, translations included, in Russian.
        awaitWithClock(() -> host.controller.get() != activity);
        // host.controller now holds the recreated activity, so later lookups must use it and not
        // the old reference.
        MainActivity restarted = host.controller.get();
        // The header shows the Russian text only after the configs and translations load for ru,
        // so the clock is advanced until both the Stickers screen and that text are present.
        awaitWithClock(() -> AppHost.currentFragment(restarted) instanceof StickersFragment
                && "Стикеры".equals(((TextView) restarted.findViewById(R.id.steackers_header)).getText().toString()));
        // TranslatesUtil holds the active language statically, and the bottom navigation shows the
        // translated title too.
        assertEquals("ru", TranslatesUtil.getAppLang());
        assertTrue(AppHost.visibleTexts(restarted.getNavView()).contains("Стикеры"));
    }
}
