/*
 * Supplies an IbanApiService to Dagger by resolving a Retrofit from its provider at each get() and
 * passing it to ApiServicesModule.provideIxbeVelIbanApiService, returning the result unchanged.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.ixbevel.iban.IbanApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServicesModule_ProvideIxbeVelIbanApiServiceFactory implements Factory<IbanApiService> {
  private final ApiServicesModule module;

  /**
   * Resolved only inside get(), never in the constructor or in create().
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServicesModule_ProvideIxbeVelIbanApiServiceFactory(
      ApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IbanApiService get() {
    return proxyProvideIxbeVelIbanApiService(module, retrofitProvider.get());
  }

  public static ApiServicesModule_ProvideIxbeVelIbanApiServiceFactory create(
      ApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServicesModule_ProvideIxbeVelIbanApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static entry point that calls the module directly; if the module returns null, it throws a
   * NullPointerException with the message shown instead.
   */
  public static IbanApiService proxyProvideIxbeVelIbanApiService(
      ApiServicesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideIxbeVelIbanApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
