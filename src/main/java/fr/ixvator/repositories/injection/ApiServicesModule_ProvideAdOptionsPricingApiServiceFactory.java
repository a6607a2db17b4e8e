/*
 * Dagger Factory that, on each get(), takes a Retrofit from its provider and hands it to
 * ApiServicesModule.provideAdOptionsPricingApiService, returning that service without keeping it.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.adoptions.AdOptionsPricingApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServicesModule_ProvideAdOptionsPricingApiServiceFactory implements Factory<AdOptionsPricingApiService> {
  private final ApiServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServicesModule_ProvideAdOptionsPricingApiServiceFactory(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The Retrofit is fetched only now and not when the factory is built, so constructing the
   * factory needs no Retrofit.
   */
  @Override
  public AdOptionsPricingApiService get() {
    return proxyProvideAdOptionsPricingApiService(module, retrofitProvider.get());
  }

  public static ApiServicesModule_ProvideAdOptionsPricingApiServiceFactory create(
      ApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServicesModule_ProvideAdOptionsPricingApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws a NullPointerException with the given message if the module returns null, so get()
   * never yields null.
   */
  public static AdOptionsPricingApiService proxyProvideAdOptionsPricingApiService(
      ApiServicesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAdOptionsPricingApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
