/*
 * Scope annotation for bindings that a component keeps as one instance per scope.
 */
package com.dalvero.stickers.emoji.screens.stickerspack.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface StickersPackFragmentScope {
}
