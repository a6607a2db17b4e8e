/*
 * Supplies a DiscoveryAdSuggestionsApiService through Dagger. get() obtains a Retrofit from the
 * provider, then the static proxy calls ApiServicesModule.provideDiscoveryAdSuggestionsApiService
 * with it and guards the result against null.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.discovery.adsuggestion.DiscoveryAdSuggestionsApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServicesModule_ProvideDiscoveryAdSuggestionsApiServiceFactory implements Factory<DiscoveryAdSuggestionsApiService> {
  private final ApiServicesModule module;

  /**
   * The provider is resolved on every get() call, not at construction, so whatever it returns at
   * that moment is what gets used.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServicesModule_ProvideDiscoveryAdSuggestionsApiServiceFactory(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiscoveryAdSuggestionsApiService get() {
    return proxyProvideDiscoveryAdSuggestionsApiService(module, retrofitProvider.get());
  }

  public static ApiServicesModule_ProvideDiscoveryAdSuggestionsApiServiceFactory create(
      ApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServicesModule_ProvideDiscoveryAdSuggestionsApiServiceFactory(module, retrofitProvider);
  }

  /**
   * It takes the module and Retrofit directly, so it can be called without the provider. The
   * module's return value passes through checkNotNull, and a null raises NullPointerException
   * instead of being injected.
   */
  public static DiscoveryAdSuggestionsApiService proxyProvideDiscoveryAdSuggestionsApiService(
      ApiServicesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideDiscoveryAdSuggestionsApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
