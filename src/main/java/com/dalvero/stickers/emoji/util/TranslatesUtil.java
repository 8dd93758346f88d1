/*
 * Settles the app language and turns translation keys into text. setupAppLanguage takes the saved
 * setting or the OS locale, checks it against the configured language list, and stores the result
 * in the static appLang. translate then reads ConfigUtil's translation map first and falls back to
 * a string resource in that language. Two RxJava subjects are exposed for language-change and
 * config-ready signals.
 */
package com.dalvero.stickers.emoji.util;

import android.content.Context;
import android.content.res.Configuration;

import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.net.models.Language;

import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Locale;

public class TranslatesUtil {

    private static String appLang = "en";

    /**
     * A PublishSubject delivers only to observers subscribed when a value is emitted; later
     * subscribers miss earlier values.
     */
    public static final PublishSubject<Boolean> CHANGE_LANG_EVENT = PublishSubject.create();
    public static final PublishSubject<Boolean> IS_CONFIG_INIT = PublishSubject.create();

    private TranslatesUtil() {
        //hide default constructor
    }

    public static List<Language> getLanguages() {
        return ConfigUtil.getConfigData().getLanguages();
    }

    public static void setupAppLanguage(Context mContext) {
        String appLang = LangPreferenceUtil.getAppSettingsLang(mContext);
        if (!StringUtil.isNotNullOrEmpty(appLang)) {
            appLang = getOSLang();
        }

        // With an empty list the chosen language is kept; otherwise "en" is used unless the loop
        // finds a matching key. Example: no saved setting and an OS language of es gives "sp",
        // which is kept if listed and otherwise becomes "en". The preference is written only when
        // no match is found.
        TranslatesUtil.appLang = getLanguages().isEmpty() ? appLang : "en";
        for (Language language: getLanguages()) {
            if (language.getLangKey().equals(appLang)) {
                TranslatesUtil.appLang = appLang;
                return;
            }
        }
        LangPreferenceUtil.setAppSettingsLang(mContext, TranslatesUtil.appLang);
    }

    private static String getOSLang() {
        String lang = Locale.getDefault().getLanguage();
        return getISOLang(lang);
    }

    public static String getAppLang() {
        return appLang;
    }

    // Maps OS locale codes to the app's language keys
    private static String getISOLang(String lang) {
        switch (lang) {
            case "es":
                lang = "sp";
                break;
            case "uk":
                lang = "ua";
                break;
            // Locale can report the legacy code "in" for Indonesian.
            case "in":
                lang = "id";
                break;
            case "zh":
                lang = "zh-rTW";
                break;

        }
        return lang;
    }

    // Maps the app's language keys back to locale codes
    private static String convertISOAppLang(String lang) {
        switch (lang) {
            case "sp":
                lang = "es";
                break;
            case "ua":
                lang = "uk";
                break;
            case "id":
                lang = "in";
                break;
            case "zh-rTW":
                lang = "zh";
                break;

        }
        return lang;
    }

    public static String translate(String key, Context context) {
        return ConfigUtil.getConfigData().getTranslates().get(key) != null ?
                ConfigUtil.getConfigData().getTranslates().get(key) :
                localeTranslate(key, context);
    }

    /**
     * Reads the resource named key through a context with the app language applied. A null context
     * or a missing resource returns the key itself, so an unknown key shows as raw text.
     */
    private static String localeTranslate(String key, Context context) {
        if (context != null) {
            Locale locale = new Locale(convertISOAppLang(getAppLang()));
            String translation = null;
            int translationId = StringUtil.getResId(key, R.string.class);
            Configuration conf = new Configuration(context.getResources().getConfiguration());
            conf.setLocale(locale);
            if (translationId != -1) {
                translation = context.createConfigurationContext(conf).getText(translationId).toString();
            }

            if (translation != null) {
                return translation;
            }
        }
        return key;
    }
}
