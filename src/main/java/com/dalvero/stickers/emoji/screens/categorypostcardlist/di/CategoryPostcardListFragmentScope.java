/*
 * Runtime-retained scope annotation; bindings marked with it yield one instance per component that
 * carries the scope.
 */
package com.dalvero.stickers.emoji.screens.categorypostcardlist.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface CategoryPostcardListFragmentScope {
}
