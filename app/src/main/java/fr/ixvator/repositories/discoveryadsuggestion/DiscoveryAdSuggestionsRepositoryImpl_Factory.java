/*
 * Dagger factory that builds a DiscoveryAdSuggestionsRepositoryImpl from a provider of its API
 * service. The provider is kept unresolved at construction, and get reads it only when a
 * repository is requested. newInstance runs the constructor on every call, so this factory returns
 * a new repository each time and never caches one itself. create is the static way to obtain a
 * factory for a given provider.
 */
package fr.ixvator.repositories.discoveryadsuggestion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DiscoveryAdSuggestionsRepositoryImpl_Factory implements Factory<DiscoveryAdSuggestionsRepositoryImpl> {
  private final Provider<DiscoveryAdSuggestionsApiService> adSuggestionsApiServiceProvider;

  public DiscoveryAdSuggestionsRepositoryImpl_Factory(
      Provider<DiscoveryAdSuggestionsApiService> adSuggestionsApiServiceProvider) {
    this.adSuggestionsApiServiceProvider = adSuggestionsApiServiceProvider;
  }

  @Override
  public DiscoveryAdSuggestionsRepositoryImpl get() {
    // The service is fetched from the provider here, once per get, rather than once for the
    // factory's lifetime.
    return newInstance(adSuggestionsApiServiceProvider.get());
  }

  public static DiscoveryAdSuggestionsRepositoryImpl_Factory create(
      Provider<DiscoveryAdSuggestionsApiService> adSuggestionsApiServiceProvider) {
    return new DiscoveryAdSuggestionsRepositoryImpl_Factory(adSuggestionsApiServiceProvider);
  }

  public static DiscoveryAdSuggestionsRepositoryImpl newInstance(
      DiscoveryAdSuggestionsApiService adSuggestionsApiService) {
    return new DiscoveryAdSuggestionsRepositoryImpl(adSuggestionsApiService);
  }
}
