/*
 * Dagger factory that builds AppIndexingManager from a context provider and a configuration
 * provider. get() pulls one value from each provider and calls the constructor through
 * newInstance, so each call makes a new instance. The Singleton scope recorded in ScopeMetadata is
 * applied by the component that holds this factory, not by the factory itself.
 */
package fr.ixvator.libraries.appindexing;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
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
    // Both providers are queried on each call, so a provider that returns new objects gives each
    // manager its own context and configuration.
    return newInstance(contextProvider.get(), configurationProvider.get());
  }

  public static AppIndexingManager_Factory create(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider) {
    return new AppIndexingManager_Factory(contextProvider, configurationProvider);
  }

  public static AppIndexingManager newInstance(Context appContext, Configuration configuration) {
    return new AppIndexingManager(appContext, configuration);
  }
}
