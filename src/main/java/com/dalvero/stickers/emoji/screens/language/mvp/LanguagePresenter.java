/*
 * Orders the language list so the most used languages come first, and pins the current app
 * language at the top.
 */
package com.dalvero.stickers.emoji.screens.language.mvp;

import android.content.Context;

import com.google.common.collect.ComparisonChain;
import com.dalvero.stickers.emoji.common.ui.BasePresenter;
import com.dalvero.stickers.emoji.common.ui.BaseView;
import com.dalvero.stickers.emoji.net.models.Language;
import com.dalvero.stickers.emoji.util.TranslatesUtil;

import java.util.Collections;
import java.util.List;

/**
 * Presenter for language screen
 */

public class LanguagePresenter extends BasePresenter<BaseView> {

    public List<Language> sortLangItem(List<Language> languages, Context context) {
        // Sorts the passed list in place, so it must be mutable. Arguments are reversed for
        // descending order: a click value of 5 precedes 3, and on a tie the larger click date
        // wins.
        Collections.sort(languages, (l1, l2) -> ComparisonChain.start()
                .compare(l2.getLangClick(context), l1.getLangClick(context))
                .compare(l2.getLangClickDate(context), l1.getLangClickDate(context)).result());

        // Moves the entry matching the app language to index 0. The break right after remove keeps
        // the for-each iterator from running on the changed list. If nothing matches, the sorted
        // order stays.
        for (Language language : languages) {
            if (language.getLangKey().equals(TranslatesUtil.getAppLang())) {
                languages.remove(language);
                languages.add(0, language);
                break;
            }
        }
        return languages;
    }
}
