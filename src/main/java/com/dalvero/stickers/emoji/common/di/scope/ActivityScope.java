/*
 * Runtime-retained javax.inject scope; each component declaring it keeps one instance per binding
 * marked with it.
 */
package com.dalvero.stickers.emoji.common.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
