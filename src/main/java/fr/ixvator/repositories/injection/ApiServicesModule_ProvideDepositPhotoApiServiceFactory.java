/*
 * Gives Dagger a DepositPhotoApiService by letting ApiServicesModule.provideDepositPhotoApiService
 * build it from the Retrofit the stored provider returns. A null result is refused.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.newdeposit.api.DepositPhotoApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServicesModule_ProvideDepositPhotoApiServiceFactory implements Factory<DepositPhotoApiService> {
  private final ApiServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServicesModule_ProvideDepositPhotoApiServiceFactory(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each invocation does a new provider lookup and a new module call, because this class holds no
   * cached service.
   */
  @Override
  public DepositPhotoApiService get() {
    return proxyProvideDepositPhotoApiService(module, retrofitProvider.get());
  }

  public static ApiServicesModule_ProvideDepositPhotoApiServiceFactory create(
      ApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServicesModule_ProvideDepositPhotoApiServiceFactory(module, retrofitProvider);
  }

  /**
   * This static path takes an explicit module and Retrofit and bypasses the provider; get() also
   * routes through it.
   */
  public static DepositPhotoApiService proxyProvideDepositPhotoApiService(ApiServicesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideDepositPhotoApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
