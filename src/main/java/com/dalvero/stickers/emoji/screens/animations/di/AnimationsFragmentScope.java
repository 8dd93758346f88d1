/*
 * Dagger scope annotation; bindings marked with it live once per scoped component.
 */
package com.dalvero.stickers.emoji.screens.animations.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AnimationsFragmentScope {
}
