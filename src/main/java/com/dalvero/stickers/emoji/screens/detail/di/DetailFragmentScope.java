/*
 * Dagger scope: a binding marked with it has one instance per scoped component.
 */
package com.dalvero.stickers.emoji.screens.detail.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface DetailFragmentScope {
}
