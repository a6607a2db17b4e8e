/*
 * Supplies a TrustProfileApiService by combining three separately provided values: a Retrofit, an
 * OkHttpClient and a Configuration. get() fetches all three on each call and forwards them to the
 * companion module's provideTrustProfileApiService$TrustRepository_ixvatorRelease method,
 * returning its result without caching. create builds the factory from three providers. The static
 * provide method lets callers that already own the three objects run the binding without a factory
 * instance.
 */
package fr.ixvator.repositories.trust.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.repositories.trust.api.profile.TrustProfileApiService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata({
  "fr.ixvator.libraries.network.injection.RetrofitQualifier",
  "fr.ixvator.libraries.network.injection.Authentication"
})
@DaggerGenerated
public final class TrustRepositoryModule_Companion_ProvideTrustProfileApiService$TrustRepository_ixvatorReleaseFactory implements Factory<TrustProfileApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Configuration> configurationProvider;

  public TrustRepositoryModule_Companion_ProvideTrustProfileApiService$TrustRepository_ixvatorReleaseFactory(
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Configuration> configurationProvider) {
    // Only the providers are kept here; no Retrofit, client or configuration is requested until
    // get() is called.
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public TrustProfileApiService get() {
    // Providers are queried from left to right: Retrofit first, then OkHttpClient, and
    // Configuration last.
    return provideTrustProfileApiService$TrustRepository_ixvatorRelease(retrofitProvider.get(), okHttpClientProvider.get(), configurationProvider.get());
  }

  public static TrustRepositoryModule_Companion_ProvideTrustProfileApiService$TrustRepository_ixvatorReleaseFactory create(
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Configuration> configurationProvider) {
    return new TrustRepositoryModule_Companion_ProvideTrustProfileApiService$TrustRepository_ixvatorReleaseFactory(retrofitProvider, okHttpClientProvider, configurationProvider);
  }

  public static TrustProfileApiService provideTrustProfileApiService$TrustRepository_ixvatorRelease(
      Retrofit retrofit, OkHttpClient okHttpClient, Configuration configuration) {
    // The module method must not return null; if it does, a NullPointerException is thrown here
    // instead of handing null to the graph.
    return Preconditions.checkNotNullFromProvides(TrustRepositoryModule.Companion.provideTrustProfileApiService$TrustRepository_ixvatorRelease(retrofit, okHttpClient, configuration));
  }
}
