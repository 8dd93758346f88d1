/*
 * Fills PostcardApp's two @Inject fields from providers: injectMembers pulls one instance from
 * each provider and assigns it straight to the matching package-private field, the dispatching
 * injector first and the tracker second. The static inject methods let a caller set a single field
 * from an instance it already holds, without a provider.
 */
package com.dalvero.stickers.emoji;

import com.dalvero.stickers.emoji.services.ads.myTracker.MyTracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

public final class PostcardApp_MembersInjector implements MembersInjector<PostcardApp> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<MyTracker> myTrackerProvider;

  public PostcardApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<MyTracker> myTrackerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.myTrackerProvider = myTrackerProvider;
  }

  public static MembersInjector<PostcardApp> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<MyTracker> myTrackerProvider) {
    return new PostcardApp_MembersInjector(dispatchingAndroidInjectorProvider, myTrackerProvider);
  }

  @Override
  public void injectMembers(PostcardApp instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    // Each call asks the provider again; whether the same tracker comes back depends on that
    // provider's scope.
    injectMyTracker(instance, myTrackerProvider.get());
  }

  public static void injectDispatchingAndroidInjector(PostcardApp instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // A direct field write works only because the field is package-private and this class is in
    // the same package.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectMyTracker(PostcardApp instance, MyTracker myTracker) {
    instance.myTracker = myTracker;
  }
}
