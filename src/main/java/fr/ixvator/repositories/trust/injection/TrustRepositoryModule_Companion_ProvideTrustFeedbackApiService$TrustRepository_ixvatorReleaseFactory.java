/*
 * Supplies a TrustFeedbackApiService by handing a Retrofit, an OkHttpClient and a Configuration,
 * each from its own provider, to the companion module's
 * provideTrustFeedbackApiService$TrustRepository_ixvatorRelease method. get() performs the three
 * lookups on every call and returns whatever the module method builds, with no caching in this
 * class. The static create method wraps three providers in a new factory. The static provide
 * method runs the binding directly for callers that already hold the three objects.
 */
package fr.ixvator.repositories.trust.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.repositories.trust.api.feedback.TrustFeedbackApiService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata({
  "fr.ixvator.libraries.network.injection.RetrofitQualifier",
  "fr.ixvator.libraries.network.injection.Authentication"
})
@DaggerGenerated
public final class TrustRepositoryModule_Companion_ProvideTrustFeedbackApiService$TrustRepository_ixvatorReleaseFactory implements Factory<TrustFeedbackApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Configuration> configurationProvider;

  public TrustRepositoryModule_Companion_ProvideTrustFeedbackApiService$TrustRepository_ixvatorReleaseFactory(
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Configuration> configurationProvider) {
    // Storing the providers resolves nothing; the first lookups happen inside get().
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public TrustFeedbackApiService get() {
    // Lookups run in argument order: Retrofit, then OkHttpClient, then Configuration.
    return provideTrustFeedbackApiService$TrustRepository_ixvatorRelease(retrofitProvider.get(), okHttpClientProvider.get(), configurationProvider.get());
  }

  public static TrustRepositoryModule_Companion_ProvideTrustFeedbackApiService$TrustRepository_ixvatorReleaseFactory create(
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Configuration> configurationProvider) {
    return new TrustRepositoryModule_Companion_ProvideTrustFeedbackApiService$TrustRepository_ixvatorReleaseFactory(retrofitProvider, okHttpClientProvider, configurationProvider);
  }

  public static TrustFeedbackApiService provideTrustFeedbackApiService$TrustRepository_ixvatorRelease(
      Retrofit retrofit, OkHttpClient okHttpClient, Configuration configuration) {
    // A null result from the module method is rejected with a NullPointerException, so the graph
    // never holds a null TrustFeedbackApiService.
    return Preconditions.checkNotNullFromProvides(TrustRepositoryModule.Companion.provideTrustFeedbackApiService$TrustRepository_ixvatorRelease(retrofit, okHttpClient, configuration));
  }
}
