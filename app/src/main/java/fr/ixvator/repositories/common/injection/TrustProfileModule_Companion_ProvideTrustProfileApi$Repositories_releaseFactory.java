/*
 * Supplies TrustProfileApiService for dependency injection by delegating to the
 * provideTrustProfileApi$app method of a TrustProfileModule.Companion instance. get resolves the
 * OkHttpClient and Configuration providers on each call and passes them, with the companion, to
 * the static proxy, which makes the actual call.
 */
package fr.ixvator.repositories.common.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.repositories.trust.profile.remote.TrustProfileApiService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class TrustProfileModule_Companion_ProvideTrustProfileApi$Repositories_releaseFactory implements Factory<TrustProfileApiService> {
  private final TrustProfileModule.Companion module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Configuration> configurationProvider;

  public TrustProfileModule_Companion_ProvideTrustProfileApi$Repositories_releaseFactory(
      TrustProfileModule.Companion module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Configuration> configurationProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public TrustProfileApiService get() {
    // Providers are read at call time, so the client and configuration used are whatever they
    // supply when the service is requested.
    return proxyProvideTrustProfileApi$app(module, okHttpClientProvider.get(), configurationProvider.get());
  }

  public static TrustProfileModule_Companion_ProvideTrustProfileApi$Repositories_releaseFactory create(
      TrustProfileModule.Companion module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Configuration> configurationProvider) {
    return new TrustProfileModule_Companion_ProvideTrustProfileApi$Repositories_releaseFactory(module, okHttpClientProvider, configurationProvider);
  }

  public static TrustProfileApiService proxyProvideTrustProfileApi$app(
      TrustProfileModule.Companion instance, OkHttpClient okHttpClient,
      Configuration configuration) {
    // A null result from the module method is rejected here: checkNotNull throws a
    // NullPointerException with this message instead of letting null reach injection sites.
    return Preconditions.checkNotNull(instance.provideTrustProfileApi$app(okHttpClient, configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
