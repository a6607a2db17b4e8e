/*
 * Supplies a NorroTraApiService to the dependency graph. get() resolves a Retrofit from its
 * provider and passes it, with the held module, to the static proxy. The proxy calls the module's
 * provide method and rejects a null result.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.norroTra.NorroTraApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for NorroTraApiService; whether instances are shared is decided by the
 * component's scoping.
 */
public final class ApiServicesModule_ProvideNorroTraApiServiceFactory implements Factory<NorroTraApiService> {
  private final ApiServicesModule module;

  /**
   * Resolved lazily inside get(), not when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServicesModule_ProvideNorroTraApiServiceFactory(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NorroTraApiService get() {
    return proxyProvideNorroTraApiService(module, retrofitProvider.get());
  }

  public static ApiServicesModule_ProvideNorroTraApiServiceFactory create(
      ApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServicesModule_ProvideNorroTraApiServiceFactory(module, retrofitProvider);
  }

  public static NorroTraApiService proxyProvideNorroTraApiService(ApiServicesModule instance,
      Retrofit retrofit) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so callers never receive null from this binding.
    return Preconditions.checkNotNull(instance.provideNorroTraApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
