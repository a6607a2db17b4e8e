/*
 * Each get() resolves the Retrofit from the provider stored at construction and calls
 * ApiServicesModule.provideAuthenticatedZalroRenApiService with it, returning whatever the module
 * builds without holding on to it.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.zalroren.ZalroRenApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory that builds the authenticated ZalroRenApiService from the supplied Retrofit.
 */
public final class ApiServicesModule_ProvideAuthenticatedZalroRenApiServiceFactory implements Factory<ZalroRenApiService> {
  private final ApiServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServicesModule_ProvideAuthenticatedZalroRenApiServiceFactory(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ZalroRenApiService get() {
    return proxyProvideAuthenticatedZalroRenApiService(module, retrofitProvider.get());
  }

  /**
   * Equivalent to the constructor; each call yields a separate factory sharing the same module and
   * provider.
   */
  public static ApiServicesModule_ProvideAuthenticatedZalroRenApiServiceFactory create(
      ApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServicesModule_ProvideAuthenticatedZalroRenApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory when a Retrofit is already at hand; a null from the module raises a
   * NullPointerException instead of being returned.
   */
  public static ZalroRenApiService proxyProvideAuthenticatedZalroRenApiService(
      ApiServicesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAuthenticatedZalroRenApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
