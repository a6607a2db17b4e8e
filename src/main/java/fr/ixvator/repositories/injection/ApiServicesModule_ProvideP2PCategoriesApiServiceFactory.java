/*
 * Produces a P2PCategoriesApiService for injection by passing a Retrofit obtained at get() time
 * through the stored module's provide method, with a non-null check on the result. One factory
 * holds one module and one provider for its whole lifetime.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.p2pcategories.P2PCategoriesApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServicesModule_ProvideP2PCategoriesApiServiceFactory implements Factory<P2PCategoriesApiService> {
  /**
   * The module instance whose provideP2PCategoriesApiService method does the actual construction.
   */
  private final ApiServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServicesModule_ProvideP2PCategoriesApiServiceFactory(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public P2PCategoriesApiService get() {
    return proxyProvideP2PCategoriesApiService(module, retrofitProvider.get());
  }

  public static ApiServicesModule_ProvideP2PCategoriesApiServiceFactory create(
      ApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServicesModule_ProvideP2PCategoriesApiServiceFactory(module, retrofitProvider);
  }

  public static P2PCategoriesApiService proxyProvideP2PCategoriesApiService(ApiServicesModule instance,
      Retrofit retrofit) {
    // A null return surfaces here as a NullPointerException carrying this message, so it never
    // reaches an injection site.
    return Preconditions.checkNotNull(instance.provideP2PCategoriesApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
