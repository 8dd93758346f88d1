/*
 * Defines a Dagger scope annotation, retained at runtime, that ties a binding to one instance for
 * each component carrying this scope.
 */
package com.dalvero.stickers.emoji.screens.stickers.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface StickersFragmentScope {
}
