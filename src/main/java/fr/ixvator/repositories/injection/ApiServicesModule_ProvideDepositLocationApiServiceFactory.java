/*
 * Connects Dagger to ApiServicesModule.provideDepositLocationApiService. The factory keeps the
 * module and a Retrofit provider, and on each get() it resolves the Retrofit and returns the
 * module's non-null DepositLocationApiService.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.newdeposit.api.DepositLocationApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServicesModule_ProvideDepositLocationApiServiceFactory implements Factory<DepositLocationApiService> {
  private final ApiServicesModule module;

  /**
   * It is held as a Provider rather than a Retrofit so that the lookup is deferred until a service
   * is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServicesModule_ProvideDepositLocationApiServiceFactory(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DepositLocationApiService get() {
    return proxyProvideDepositLocationApiService(module, retrofitProvider.get());
  }

  public static ApiServicesModule_ProvideDepositLocationApiServiceFactory create(
      ApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServicesModule_ProvideDepositLocationApiServiceFactory(module, retrofitProvider);
  }

  public static DepositLocationApiService proxyProvideDepositLocationApiService(
      ApiServicesModule instance, Retrofit retrofit) {
    // If the module returns null, checkNotNull throws NullPointerException with the message shown
    // instead of returning it.
    return Preconditions.checkNotNull(instance.provideDepositLocationApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
