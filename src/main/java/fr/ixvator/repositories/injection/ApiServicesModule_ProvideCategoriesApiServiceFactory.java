/*
 * Produces a CategoriesApiService on demand by taking a Retrofit from its provider and passing it
 * to ApiServicesModule.provideCategoriesApiService, in the same shape as the other factories in
 * this package.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.categories.api.CategoriesApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServicesModule_ProvideCategoriesApiServiceFactory implements Factory<CategoriesApiService> {
  private final ApiServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServicesModule_ProvideCategoriesApiServiceFactory(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The provider is called only here, so creating the factory does not create a Retrofit.
   */
  @Override
  public CategoriesApiService get() {
    return proxyProvideCategoriesApiService(module, retrofitProvider.get());
  }

  public static ApiServicesModule_ProvideCategoriesApiServiceFactory create(
      ApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServicesModule_ProvideCategoriesApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Returns the module's service unchanged, or throws a NullPointerException if it is null.
   */
  public static CategoriesApiService proxyProvideCategoriesApiService(ApiServicesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideCategoriesApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
