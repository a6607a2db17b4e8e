/*
 * Builds LbcMessagingHighlightProvider instances for Dagger from a single Configuration
 * dependency. The Provider is stored and only read inside get(), so the configuration is not
 * resolved until an instance is requested.
 */
package fr.ixvator.feature.contact;

import dagger.internal.Factory;

import fr.ixvator.common.configurations.Configuration;

import javax.inject.Provider;

@SuppressWarnings("StringConcatenationInLoop")

public final class LbcMessagingHighlightProvider_Factory implements Factory<LbcMessagingHighlightProvider> {
  private final Provider<Configuration> configurationProvider;

  public LbcMessagingHighlightProvider_Factory(Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public LbcMessagingHighlightProvider get() {
    // Each call asks the provider again and constructs a new highlight provider from the result.
    return new LbcMessagingHighlightProvider(configurationProvider.get());
  }

  public static LbcMessagingHighlightProvider_Factory create(
      Provider<Configuration> configurationProvider) {
    return new LbcMessagingHighlightProvider_Factory(configurationProvider);
  }

  /**
   * Direct construction for callers that already hold a resolved Configuration.
   */
  public static LbcMessagingHighlightProvider newLbcMessagingHighlightProvider(
      Configuration configuration) {
    return new LbcMessagingHighlightProvider(configuration);
  }
}
