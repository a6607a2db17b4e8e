/*
 * Builds DepositPaymentOrderApiService instances for Dagger by routing a Retrofit from the
 * injected provider into ApiServicesModule.provideDepositPaymentOrderApiService. The result is
 * checked for null before it is handed back.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.newdeposit.api.DepositPaymentOrderApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServicesModule_ProvideDepositPaymentOrderApiServiceFactory implements Factory<DepositPaymentOrderApiService> {
  private final ApiServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * It stores its arguments only; neither the module nor the provider is called during
   * construction.
   */
  public ApiServicesModule_ProvideDepositPaymentOrderApiServiceFactory(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The Retrofit is resolved first, and the module method then runs with it inside the proxy.
   */
  @Override
  public DepositPaymentOrderApiService get() {
    return proxyProvideDepositPaymentOrderApiService(module, retrofitProvider.get());
  }

  public static ApiServicesModule_ProvideDepositPaymentOrderApiServiceFactory create(
      ApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServicesModule_ProvideDepositPaymentOrderApiServiceFactory(module, retrofitProvider);
  }

  public static DepositPaymentOrderApiService proxyProvideDepositPaymentOrderApiService(
      ApiServicesModule instance, Retrofit retrofit) {
    // A null module result surfaces here as a NullPointerException rather than as an injected
    // null.
    return Preconditions.checkNotNull(instance.provideDepositPaymentOrderApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
