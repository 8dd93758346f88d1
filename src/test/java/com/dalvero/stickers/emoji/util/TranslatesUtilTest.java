/*
 * Starts the app shell, then for each case saves a language, sets the JVM default locale and
 * reruns setupAppLanguage before reading the chosen code or a translation. tearDown puts back the
 * starting locale and a saved "en" so later tests begin in English.
 */
package com.dalvero.stickers.emoji.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.dalvero.stickers.emoji.screens.main.ShellTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/** The app language (saved, else the OS one, else "en") and translations (the backend's, else R.string). */
@RunWith(RobolectricTestRunner.class)
public class TranslatesUtilTest extends ShellTest {
    /**
     * Captured when the test instance is built, before any case changes the default.
     */
    private final Locale osLocale = Locale.getDefault();
    private Context context;

    @Before
    public void startTheApp() throws Exception {
        context = start();
    }

    @After
    public void tearDown() {
        Locale.setDefault(osLocale);
        LangPreferenceUtil.setAppSettingsLang(context, "en");
        TranslatesUtil.setupAppLanguage(context);
    }

    private String languageWith(String saved, Locale os) {
        LangPreferenceUtil.setAppSettingsLang(context, saved);
        Locale.setDefault(os);
        TranslatesUtil.setupAppLanguage(context);
        return TranslatesUtil.getAppLang();
    }

    @Test
    public void savedLanguageThenTheOsOneThenEnglish() {
        assertEquals("ru", languageWith("ru", Locale.GERMAN));
        // With nothing saved, the OS Spanish locale maps to the app code "sp", not the ISO "es".
        assertEquals("sp", languageWith("", new Locale("es")));
        assertEquals("en", languageWith("", Locale.GERMAN));
        // Falling back to English also writes "en" as the saved setting.
        assertEquals("en", LangPreferenceUtil.getAppSettingsLang(context));
    }

    @Test
    public void translateTakesTheBackendTextThenTheBundledString() {
        assertEquals("All cards", TranslatesUtil.translate("big_animations", context));
        assertEquals(context.getString(com.dalvero.stickers.emoji.R.string.telegram_title), TranslatesUtil.translate("telegram_title", context));
        // An unknown key comes back as the key itself.
        assertEquals("no_such_text", TranslatesUtil.translate("no_such_text", context));
    }
}
