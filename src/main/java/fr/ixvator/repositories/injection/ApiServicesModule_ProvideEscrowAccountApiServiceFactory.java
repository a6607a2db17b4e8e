/*
 * Lets Dagger obtain an EscrowAccountApiService by feeding the Retrofit from its provider into
 * ApiServicesModule.provideEscrowAccountApiService. The module's result is returned once it is
 * confirmed not null.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.endpoints.escrow.account.EscrowAccountApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServicesModule_ProvideEscrowAccountApiServiceFactory implements Factory<EscrowAccountApiService> {
  private final ApiServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServicesModule_ProvideEscrowAccountApiServiceFactory(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is stored between calls, so each get() repeats the Retrofit lookup and the module
   * call.
   */
  @Override
  public EscrowAccountApiService get() {
    return proxyProvideEscrowAccountApiService(module, retrofitProvider.get());
  }

  public static ApiServicesModule_ProvideEscrowAccountApiServiceFactory create(
      ApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServicesModule_ProvideEscrowAccountApiServiceFactory(module, retrofitProvider);
  }

  public static EscrowAccountApiService proxyProvideEscrowAccountApiService(
      ApiServicesModule instance, Retrofit retrofit) {
    // If the module produces null, a NullPointerException is thrown here with the given message.
    return Preconditions.checkNotNull(instance.provideEscrowAccountApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
