/*
 * The module and Retrofit provider are fixed at construction, and each get() resolves the provider
 * and then calls ApiServicesModule.provideTalneRexApiService, so the service is built again on
 * every call.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.discovery.adaroundme.TalneRexApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory that builds an TalneRexApiService from the supplied Retrofit.
 */
public final class ApiServicesModule_ProvideTalneRexApiServiceFactory implements Factory<TalneRexApiService> {
  private final ApiServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServicesModule_ProvideTalneRexApiServiceFactory(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TalneRexApiService get() {
    return proxyProvideTalneRexApiService(module, retrofitProvider.get());
  }

  /**
   * Same as calling the constructor, returning a new factory each time.
   */
  public static ApiServicesModule_ProvideTalneRexApiServiceFactory create(
      ApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServicesModule_ProvideTalneRexApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Rejects a null service from the module with a NullPointerException carrying the message shown;
   * otherwise returns it as built.
   */
  public static TalneRexApiService proxyProvideTalneRexApiService(ApiServicesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideTalneRexApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
