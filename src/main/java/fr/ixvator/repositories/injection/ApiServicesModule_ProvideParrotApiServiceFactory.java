/*
 * Creates a ParrotApiService whenever get() is called. The Retrofit provider is queried first, and
 * the module's provide method then receives that Retrofit. The result must be non-null, or a
 * NullPointerException is thrown.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.endpoints.parrot.ParrotApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServicesModule_ProvideParrotApiServiceFactory implements Factory<ParrotApiService> {
  private final ApiServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServicesModule_ProvideParrotApiServiceFactory(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ParrotApiService get() {
    // A null Retrofit from the provider is passed straight through; only the module's return value
    // is checked.
    return proxyProvideParrotApiService(module, retrofitProvider.get());
  }

  /**
   * Gives the same result as the public constructor; both store the arguments without checking
   * them for null.
   */
  public static ApiServicesModule_ProvideParrotApiServiceFactory create(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServicesModule_ProvideParrotApiServiceFactory(module, retrofitProvider);
  }

  public static ParrotApiService proxyProvideParrotApiService(ApiServicesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideParrotApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
