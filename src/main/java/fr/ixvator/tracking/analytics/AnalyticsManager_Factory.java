/*
 * Supplies AnalyticsManager objects to Dagger: get() reads a Context and a Configuration from
 * their providers and passes both to the constructor, building a new manager each time. create()
 * wraps the providers, and newAnalyticsManager() builds one from values already in hand.
 */
package fr.ixvator.tracking.analytics;

import android.content.Context;

import dagger.internal.Factory;

import fr.ixvator.common.configurations.Configuration;

import javax.inject.Provider;

public final class AnalyticsManager_Factory implements Factory<AnalyticsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Configuration> configurationProvider;

  public AnalyticsManager_Factory(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Both providers are queried on every call, context first.
    return newAnalyticsManager(contextProvider.get(), configurationProvider.get());
  }

  public static AnalyticsManager_Factory create(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider) {
    return new AnalyticsManager_Factory(contextProvider, configurationProvider);
  }

  public static AnalyticsManager newAnalyticsManager(Context context, Configuration configuration) {
    return new AnalyticsManager(context, configuration);
  }
}
