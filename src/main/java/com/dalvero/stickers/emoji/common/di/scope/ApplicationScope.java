/*
 * Runtime-retained javax.inject scope; StorageModule puts it on SharedPreferences so each scoped
 * component keeps one instance.
 */
package com.dalvero.stickers.emoji.common.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationScope {
}
