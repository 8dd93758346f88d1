/*
 * Exposes FirebaseModule's RemoteConfigService provider as a Factory. The instance method and the
 * static method share one path, and the static one can be used without creating the factory.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for Dagger's internal use; you can ignore this class.
 */
public final class FirebaseModule_ProvidesRemoteConfigServiceFactory implements Factory<RemoteConfigService> {
  private final FirebaseModule module;

  public FirebaseModule_ProvidesRemoteConfigServiceFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigService get() {
    return providesRemoteConfigService(module);
  }

  public static FirebaseModule_ProvidesRemoteConfigServiceFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvidesRemoteConfigServiceFactory(module);
  }

  public static RemoteConfigService providesRemoteConfigService(FirebaseModule instance) {
    // Throws a NullPointerException if the provider method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesRemoteConfigService());
  }
}
