/*
 * Wraps ApiServicesModule.provideDirectPaymentApiService as a Dagger Factory. The module and a
 * Retrofit provider are captured at construction, and get() combines them to return a
 * DirectPaymentApiService.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.p2directpayment.DirectPaymentApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServicesModule_ProvideDirectPaymentApiServiceFactory implements Factory<DirectPaymentApiService> {
  private final ApiServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServicesModule_ProvideDirectPaymentApiServiceFactory(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DirectPaymentApiService get() {
    return proxyProvideDirectPaymentApiService(module, retrofitProvider.get());
  }

  /**
   * It has the same effect as the public constructor; the provider is not touched until get()
   * runs.
   */
  public static ApiServicesModule_ProvideDirectPaymentApiServiceFactory create(
      ApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServicesModule_ProvideDirectPaymentApiServiceFactory(module, retrofitProvider);
  }

  public static DirectPaymentApiService proxyProvideDirectPaymentApiService(
      ApiServicesModule instance, Retrofit retrofit) {
    // checkNotNull turns a null from the module into a NullPointerException carrying the given
    // message, so get() returns only non-null services.
    return Preconditions.checkNotNull(instance.provideDirectPaymentApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
