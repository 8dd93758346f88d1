/*
 * Dagger scope annotation: a binding marked with it is created once per component that carries
 * this scope.
 */
package com.dalvero.stickers.emoji.screens.settings.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SettingsFragmentScope {}
