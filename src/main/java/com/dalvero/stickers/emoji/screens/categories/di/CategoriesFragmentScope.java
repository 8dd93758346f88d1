/*
 * Scope annotation kept at runtime; bindings marked with it yield one instance per scoped
 * component.
 */
package com.dalvero.stickers.emoji.screens.categories.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface CategoriesFragmentScope {
}
