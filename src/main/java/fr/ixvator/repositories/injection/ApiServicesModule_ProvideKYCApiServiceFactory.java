/*
 * Provides a KYCApiService for Dagger by calling ApiServicesModule.provideKYCApiService with a
 * Retrofit taken from the injected provider, and rejects a null result.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.kyc.KYCApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServicesModule_ProvideKYCApiServiceFactory implements Factory<KYCApiService> {
  private final ApiServicesModule module;

  /**
   * It is kept as a provider so that the Retrofit is obtained only when get() runs, and again on
   * every such call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServicesModule_ProvideKYCApiServiceFactory(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KYCApiService get() {
    return proxyProvideKYCApiService(module, retrofitProvider.get());
  }

  public static ApiServicesModule_ProvideKYCApiServiceFactory create(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServicesModule_ProvideKYCApiServiceFactory(module, retrofitProvider);
  }

  /**
   * get() also calls this. A null return from the module throws NullPointerException instead of
   * being passed on to the requester.
   */
  public static KYCApiService proxyProvideKYCApiService(ApiServicesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideKYCApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
