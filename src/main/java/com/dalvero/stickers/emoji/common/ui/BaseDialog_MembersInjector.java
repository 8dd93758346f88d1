/*
 * Injects a BaseDialog's fields: first the Android injector through the DaggerDialogFragment
 * injector, then logService, each taken from its provider at injection time.
 */
package com.dalvero.stickers.emoji.common.ui;

import androidx.databinding.ViewDataBinding;

import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Provider;

public final class BaseDialog_MembersInjector<B extends ViewDataBinding> implements MembersInjector<BaseDialog<B>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  public BaseDialog_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ActivityLogService> logServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.logServiceProvider = logServiceProvider;
  }

  /**
   * Static factory; the binding type is inferred from the call site.
   */
  public static <B extends ViewDataBinding> MembersInjector<BaseDialog<B>> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ActivityLogService> logServiceProvider) {
    return new BaseDialog_MembersInjector<>(androidInjectorProvider, logServiceProvider);
  }

  @Override
  public void injectMembers(BaseDialog<B> instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectLogService(instance, logServiceProvider.get());
  }

  public static <B extends ViewDataBinding> void injectLogService(BaseDialog<B> instance,
      ActivityLogService logService) {
    // Writes the protected field directly, which works because this class shares BaseDialog's
    // package.
    instance.logService = logService;
  }
}
