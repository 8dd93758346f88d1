/*
 * Supplies SharePresenter instances through ShareDialogModule.providesSharePresenter. get
 * delegates to the static method, which calls the module and throws if the module returned null.
 * Nothing is cached here, so each get makes a new presenter.
 */
package com.dalvero.stickers.emoji.screens.sharedialog.di;

import com.dalvero.stickers.emoji.screens.sharedialog.mvp.SharePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareDialogModule_ProvidesSharePresenterFactory implements Factory<SharePresenter> {
  private final ShareDialogModule module;

  public ShareDialogModule_ProvidesSharePresenterFactory(ShareDialogModule module) {
    this.module = module;
  }

  @Override
  public SharePresenter get() {
    return providesSharePresenter(module);
  }

  public static ShareDialogModule_ProvidesSharePresenterFactory create(ShareDialogModule module) {
    return new ShareDialogModule_ProvidesSharePresenterFactory(module);
  }

  public static SharePresenter providesSharePresenter(ShareDialogModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSharePresenter());
  }
}
