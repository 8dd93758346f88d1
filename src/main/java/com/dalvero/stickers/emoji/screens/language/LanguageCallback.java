/*
 * Receives the language a user tapped in the language list.
 */
package com.dalvero.stickers.emoji.screens.language;

import com.dalvero.stickers.emoji.net.models.Language;

public interface LanguageCallback {
    void changeLanguage(Language language);
}
