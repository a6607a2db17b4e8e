/*
 * A Dagger Factory for AppIndexingManager that holds one provider per constructor argument. Each
 * get() asks both providers, context first and then configuration, and builds a new manager. The
 * factory itself keeps no instance between calls. The static create method builds the factory;
 * newAppIndexingManager builds the manager from values already in hand.
 */
package fr.ixvator.common.utils;

import android.content.Context;

import dagger.internal.Factory;

import fr.ixvator.common.configurations.Configuration;

import javax.inject.Provider;

public final class AppIndexingManager_Factory implements Factory<AppIndexingManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Configuration> configurationProvider;

  public AppIndexingManager_Factory(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public AppIndexingManager get() {
    return newAppIndexingManager(contextProvider.get(), configurationProvider.get());
  }

  public static AppIndexingManager_Factory create(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider) {
    return new AppIndexingManager_Factory(contextProvider, configurationProvider);
  }

  public static AppIndexingManager newAppIndexingManager(Context context,
      Configuration configuration) {
    return new AppIndexingManager(context, configuration);
  }
}
