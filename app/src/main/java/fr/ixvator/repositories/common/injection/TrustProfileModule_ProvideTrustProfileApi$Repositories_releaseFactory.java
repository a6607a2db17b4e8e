/*
 * Supplies Dagger with a TrustProfileApiService by resolving an OkHttpClient and a Configuration
 * from the two providers and handing them to the static provides method on TrustProfileModule.
 * Calls to get go through the static proxy, which other code can also call directly with
 * dependencies it already holds.
 */
package fr.ixvator.repositories.common.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.repositories.trust.profile.remote.TrustProfileApiService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory calling the static provides method on TrustProfileModule itself, with no module
 * instance needed.
 */
public final class TrustProfileModule_ProvideTrustProfileApi$Repositories_releaseFactory implements Factory<TrustProfileApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Configuration> configurationProvider;

  public TrustProfileModule_ProvideTrustProfileApi$Repositories_releaseFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Configuration> configurationProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.configurationProvider = configurationProvider;
  }

  /**
   * Both providers are resolved again on every call, so repeated calls may build separate service
   * instances.
   */
  @Override
  public TrustProfileApiService get() {
    return proxyProvideTrustProfileApi$app(okHttpClientProvider.get(), configurationProvider.get());
  }

  /**
   * Does the same as the constructor, but lets callers obtain the factory through a static call.
   */
  public static TrustProfileModule_ProvideTrustProfileApi$Repositories_releaseFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Configuration> configurationProvider) {
    return new TrustProfileModule_ProvideTrustProfileApi$Repositories_releaseFactory(okHttpClientProvider, configurationProvider);
  }

  /**
   * Public and static, so callers can pass the two dependencies themselves without using the
   * factory or its providers.
   */
  public static TrustProfileApiService proxyProvideTrustProfileApi$app(
      OkHttpClient okHttpClient, Configuration configuration) {
    // A null result fails here with a NullPointerException instead of reaching the injection site.
    return Preconditions.checkNotNull(TrustProfileModule.provideTrustProfileApi$app(okHttpClient, configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
