/*
 * Dagger Factory for the Integer bound under AnimationsModule.ITEM_DECORATION_SPACE: each get()
 * resolves the fragment and asks the module for the content_padding dimension in pixels, rejecting
 * a null result.
 */
package com.dalvero.stickers.emoji.screens.animations.di;

import com.dalvero.stickers.emoji.screens.animations.AnimationsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AnimationsModule_ProvidesItemDecorationSpaceFactory implements Factory<Integer> {
  private final AnimationsModule module;

  private final Provider<AnimationsFragment> homeFragmentProvider;

  public AnimationsModule_ProvidesItemDecorationSpaceFactory(AnimationsModule module,
      Provider<AnimationsFragment> homeFragmentProvider) {
    this.module = module;
    this.homeFragmentProvider = homeFragmentProvider;
  }

  @Override
  public Integer get() {
    // Each call re-reads the dimension from the fragment's activity, so the fragment must be
    // attached when this runs.
    return providesItemDecorationSpace(module, homeFragmentProvider.get());
  }

  public static AnimationsModule_ProvidesItemDecorationSpaceFactory create(AnimationsModule module,
      Provider<AnimationsFragment> homeFragmentProvider) {
    return new AnimationsModule_ProvidesItemDecorationSpaceFactory(module, homeFragmentProvider);
  }

  /**
   * Returns the boxed pixel size; throws NullPointerException if the module returned null.
   */
  public static Integer providesItemDecorationSpace(AnimationsModule instance,
      AnimationsFragment homeFragment) {
    return Preconditions.checkNotNullFromProvides(instance.providesItemDecorationSpace(homeFragment));
  }
}
