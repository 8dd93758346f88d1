/*
 * Adapts FirebaseModule.providesFireStore to Dagger's Factory interface. This class keeps no
 * instance, so every get() call runs the module method again.
 */
package com.dalvero.stickers.emoji.common.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for Dagger's internal use; you can ignore this class.
 */
public final class FirebaseModule_ProvidesFireStoreFactory implements Factory<FirebaseFirestore> {
  private final FirebaseModule module;

  public FirebaseModule_ProvidesFireStoreFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFirestore get() {
    return providesFireStore(module);
  }

  public static FirebaseModule_ProvidesFireStoreFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvidesFireStoreFactory(module);
  }

  /**
   * Fails with a NullPointerException if getInstance() yields null, rather than passing null into
   * injected fields.
   */
  public static FirebaseFirestore providesFireStore(FirebaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFireStore());
  }
}
