/*
 * Supplies a ProStoresApiService. get() resolves a Retrofit, then the static proxy passes it to
 * the module's provide method and checks the return value for null before handing it back.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.prostores.ProStoresApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServicesModule_ProvideProStoresApiServiceFactory implements Factory<ProStoresApiService> {
  /**
   * Never reassigned after construction, so every get() call reuses the same module instance.
   */
  private final ApiServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServicesModule_ProvideProStoresApiServiceFactory(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProStoresApiService get() {
    // No caching here: each call runs the module's provide method again, so whether calls share
    // one service is up to the module and the surrounding scoping.
    return proxyProvideProStoresApiService(module, retrofitProvider.get());
  }

  public static ApiServicesModule_ProvideProStoresApiServiceFactory create(
      ApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServicesModule_ProvideProStoresApiServiceFactory(module, retrofitProvider);
  }

  public static ProStoresApiService proxyProvideProStoresApiService(ApiServicesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideProStoresApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
