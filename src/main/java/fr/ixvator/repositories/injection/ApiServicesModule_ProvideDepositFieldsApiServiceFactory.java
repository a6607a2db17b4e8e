/*
 * Produces a DepositFieldsApiService on demand. get() pulls a Retrofit from its provider and
 * passes it, with the stored ApiServicesModule, to the static proxy, which calls the module and
 * rejects null.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.newdeposit.api.DepositFieldsApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServicesModule_ProvideDepositFieldsApiServiceFactory implements Factory<DepositFieldsApiService> {
  private final ApiServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServicesModule_ProvideDepositFieldsApiServiceFactory(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is memoised here, so repeated calls repeat both the provider lookup and the module
   * call.
   */
  @Override
  public DepositFieldsApiService get() {
    return proxyProvideDepositFieldsApiService(module, retrofitProvider.get());
  }

  public static ApiServicesModule_ProvideDepositFieldsApiServiceFactory create(
      ApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServicesModule_ProvideDepositFieldsApiServiceFactory(module, retrofitProvider);
  }

  /**
   * It can be used without a factory instance when the caller already holds the module and a
   * Retrofit.
   */
  public static DepositFieldsApiService proxyProvideDepositFieldsApiService(
      ApiServicesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideDepositFieldsApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
