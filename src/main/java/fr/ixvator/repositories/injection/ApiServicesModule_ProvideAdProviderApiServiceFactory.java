/*
 * Supplies an AdProviderApiService: create() wires the module and a Retrofit provider into a new
 * factory, and each get() resolves the Retrofit and calls
 * ApiServicesModule.provideAdProviderApiService with it.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.adprovider.AdProviderApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServicesModule_ProvideAdProviderApiServiceFactory implements Factory<AdProviderApiService> {
  private final ApiServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServicesModule_ProvideAdProviderApiServiceFactory(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdProviderApiService get() {
    return proxyProvideAdProviderApiService(module, retrofitProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning a new factory on every call.
   */
  public static ApiServicesModule_ProvideAdProviderApiServiceFactory create(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServicesModule_ProvideAdProviderApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Delegates to the module and rejects a null result with a NullPointerException, which get()
   * passes straight to its caller.
   */
  public static AdProviderApiService proxyProvideAdProviderApiService(ApiServicesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAdProviderApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
