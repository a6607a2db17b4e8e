/*
 * Turns a Retrofit from its provider into a RenveLioApiService by calling the held module's
 * provideRenveLioApiService each time get() runs. The static proxy enforces a non-null result, so
 * consumers of this binding never see null.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.renvelio.RenveLioApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for RenveLioApiService; reuse of the result depends on component scoping, not on
 * this class.
 */
public final class ApiServicesModule_ProvideRenveLioApiServiceFactory implements Factory<RenveLioApiService> {
  private final ApiServicesModule module;

  /**
   * Queried inside get(); nothing is resolved when create or the constructor runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServicesModule_ProvideRenveLioApiServiceFactory(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RenveLioApiService get() {
    return proxyProvideRenveLioApiService(module, retrofitProvider.get());
  }

  public static ApiServicesModule_ProvideRenveLioApiServiceFactory create(
      ApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServicesModule_ProvideRenveLioApiServiceFactory(module, retrofitProvider);
  }

  public static RenveLioApiService proxyProvideRenveLioApiService(ApiServicesModule instance,
      Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here, carrying the message shown.
    return Preconditions.checkNotNull(instance.provideRenveLioApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
