package com.dalvero.stickers.emoji.screens.language.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Language Fragment scope annotation
 */

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface LanguageFragmentScope {
}
