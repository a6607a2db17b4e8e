/*
 * Builds AppFlyerManager instances for Dagger from a Context provider, and get() constructs a new
 * manager on every call.
 */
package fr.ixvator.tracking.appflyer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppFlyerManager_Factory implements Factory<AppFlyerManager> {
  private final Provider<Context> contextProvider;

  public AppFlyerManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppFlyerManager get() {
    // The context is taken from the provider when get() runs, not when the factory is created.
    return newAppFlyerManager(contextProvider.get());
  }

  public static AppFlyerManager_Factory create(Provider<Context> contextProvider) {
    return new AppFlyerManager_Factory(contextProvider);
  }

  public static AppFlyerManager newAppFlyerManager(Context context) {
    return new AppFlyerManager(context);
  }
}
