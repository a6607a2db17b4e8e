/*
 * Supplies LbcMessagingHighlightProvider instances to Dagger: get() pulls a Configuration from the
 * held provider and passes it to newInstance, which calls the constructor directly.
 */
package fr.ixvator.features.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LbcMessagingHighlightProvider_Factory implements Factory<LbcMessagingHighlightProvider> {
  // Queried on each get() call rather than at construction, so the Configuration is only resolved
  // when an instance is requested.
  private final Provider<Configuration> configurationProvider;

  public LbcMessagingHighlightProvider_Factory(Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public LbcMessagingHighlightProvider get() {
    return newInstance(configurationProvider.get());
  }

  public static LbcMessagingHighlightProvider_Factory create(
      Provider<Configuration> configurationProvider) {
    return new LbcMessagingHighlightProvider_Factory(configurationProvider);
  }

  // Static construction path that skips the provider, for callers that already hold a
  // Configuration.
  public static LbcMessagingHighlightProvider newInstance(Configuration configuration) {
    return new LbcMessagingHighlightProvider(configuration);
  }
}
