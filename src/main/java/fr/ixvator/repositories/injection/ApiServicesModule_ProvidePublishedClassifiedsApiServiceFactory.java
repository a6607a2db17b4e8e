/*
 * Provides the PublishedClassifiedApiService binding. On get(), a Retrofit is taken from the
 * provider and given to the module's providePublishedClassifiedsApiService method. The static
 * proxy turns a null result into a NullPointerException.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.dalrotix.common.api.PublishedClassifiedApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServicesModule_ProvidePublishedClassifiedsApiServiceFactory implements Factory<PublishedClassifiedApiService> {
  private final ApiServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores both arguments as given; neither is validated, so a null module only fails later, when
   * get() invokes it.
   */
  public ApiServicesModule_ProvidePublishedClassifiedsApiServiceFactory(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PublishedClassifiedApiService get() {
    return proxyProvidePublishedClassifiedsApiService(module, retrofitProvider.get());
  }

  public static ApiServicesModule_ProvidePublishedClassifiedsApiServiceFactory create(
      ApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServicesModule_ProvidePublishedClassifiedsApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Can be called directly with a module and a Retrofit already in hand, bypassing the Provider
   * indirection of get().
   */
  public static PublishedClassifiedApiService proxyProvidePublishedClassifiedsApiService(
      ApiServicesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providePublishedClassifiedsApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
