/*
 * Supplies a ShippingApiService by resolving a Retrofit in get() and having the stored module
 * build the service from it. The static proxy rejects a null result.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.shipping.ShippingApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServicesModule_ProvideShippingApiServiceFactory implements Factory<ShippingApiService> {
  private final ApiServicesModule module;

  /**
   * Held as a Provider, so the Retrofit binding is looked up at get() time rather than at
   * construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServicesModule_ProvideShippingApiServiceFactory(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShippingApiService get() {
    return proxyProvideShippingApiService(module, retrofitProvider.get());
  }

  public static ApiServicesModule_ProvideShippingApiServiceFactory create(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    // Stores the arguments as given; no null checks happen until get() uses them.
    return new ApiServicesModule_ProvideShippingApiServiceFactory(module, retrofitProvider);
  }

  public static ShippingApiService proxyProvideShippingApiService(ApiServicesModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException with this message if provideShippingApiService returns null.
    return Preconditions.checkNotNull(instance.provideShippingApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
