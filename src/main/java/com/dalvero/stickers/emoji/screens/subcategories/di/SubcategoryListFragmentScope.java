/*
 * Dagger scope marking bindings kept as one instance per subcategory list component.
 */
package com.dalvero.stickers.emoji.screens.subcategories.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SubcategoryListFragmentScope {
}
