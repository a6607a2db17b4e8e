/*
 * Supplies a TopCategoriesApiService. get() obtains a Retrofit from its provider and forwards it,
 * with the stored module, to the static proxy, where the module's provide method builds the
 * service and a null return is rejected.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.discovery.topcategories.TopCategoriesApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServicesModule_ProvideTopCategoriesApiServiceFactory implements Factory<TopCategoriesApiService> {
  /**
   * Fixed at construction; provideTopCategoriesApiService is called on this instance for every
   * get().
   */
  private final ApiServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServicesModule_ProvideTopCategoriesApiServiceFactory(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopCategoriesApiService get() {
    // The provider lookup happens before the module call, so a failing Retrofit binding surfaces
    // here without the module being reached.
    return proxyProvideTopCategoriesApiService(module, retrofitProvider.get());
  }

  public static ApiServicesModule_ProvideTopCategoriesApiServiceFactory create(
      ApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServicesModule_ProvideTopCategoriesApiServiceFactory(module, retrofitProvider);
  }

  public static TopCategoriesApiService proxyProvideTopCategoriesApiService(
      ApiServicesModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideTopCategoriesApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
