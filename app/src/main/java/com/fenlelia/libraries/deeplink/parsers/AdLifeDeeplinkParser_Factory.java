/*
 * Builds AdLifeDeeplinkParser objects for Dagger. On each get() it reads a Configuration from its
 * provider and passes it to the parser constructor. create() makes a new factory per call because
 * each factory wraps its own provider, and newInstance() constructs a parser directly from a
 * Configuration the caller already holds.
 */
package com.fenlelia.libraries.deeplink.parsers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdLifeDeeplinkParser_Factory implements Factory<AdLifeDeeplinkParser> {
  public final Provider<Configuration> configurationProvider;

  public AdLifeDeeplinkParser_Factory(Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public AdLifeDeeplinkParser get() {
    // The provider is queried on every call, so whether parsers share one Configuration depends on
    // how that provider is bound.
    return newInstance(configurationProvider.get());
  }

  public static AdLifeDeeplinkParser_Factory create(Provider<Configuration> configurationProvider) {
    return new AdLifeDeeplinkParser_Factory(configurationProvider);
  }

  public static AdLifeDeeplinkParser newInstance(Configuration configuration) {
    return new AdLifeDeeplinkParser(configuration);
  }
}
