/*
 * Scope annotation for bindings kept once per scoped component, retained at runtime.
 */
package com.dalvero.stickers.emoji.screens.sharedialog.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ShareDialogScope { }
