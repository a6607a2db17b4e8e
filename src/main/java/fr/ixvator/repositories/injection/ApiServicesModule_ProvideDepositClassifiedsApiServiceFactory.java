/*
 * Hands Dagger a DepositClassifiedApiService built by
 * ApiServicesModule.provideDepositClassifiedsApiService from the Retrofit that the stored provider
 * yields. The result is checked for null on the way out.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.newdeposit.api.DepositClassifiedApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServicesModule_ProvideDepositClassifiedsApiServiceFactory implements Factory<DepositClassifiedApiService> {
  private final ApiServicesModule module;

  /**
   * The provider is read lazily: the Retrofit is requested only inside get(), never at
   * construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServicesModule_ProvideDepositClassifiedsApiServiceFactory(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DepositClassifiedApiService get() {
    return proxyProvideDepositClassifiedsApiService(module, retrofitProvider.get());
  }

  /**
   * This static entry point has the same effect as calling the constructor and triggers no
   * provider lookups.
   */
  public static ApiServicesModule_ProvideDepositClassifiedsApiServiceFactory create(
      ApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServicesModule_ProvideDepositClassifiedsApiServiceFactory(module, retrofitProvider);
  }

  public static DepositClassifiedApiService proxyProvideDepositClassifiedsApiService(
      ApiServicesModule instance, Retrofit retrofit) {
    // checkNotNull rethrows a null result as NullPointerException, so callers of get() never
    // receive null.
    return Preconditions.checkNotNull(instance.provideDepositClassifiedsApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
