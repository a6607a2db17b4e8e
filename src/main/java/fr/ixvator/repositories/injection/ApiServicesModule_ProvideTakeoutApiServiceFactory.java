/*
 * Makes TakeoutApiService injectable. Each get() pulls a Retrofit from the provider and passes it,
 * with the held module, to the static proxy, which calls provideTakeoutApiService and throws if
 * the result is null.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.takeout.TakeoutApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServicesModule_ProvideTakeoutApiServiceFactory implements Factory<TakeoutApiService> {
  private final ApiServicesModule module;

  /**
   * Not resolved at construction; the first lookup happens on the first get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServicesModule_ProvideTakeoutApiServiceFactory(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TakeoutApiService get() {
    return proxyProvideTakeoutApiService(module, retrofitProvider.get());
  }

  public static ApiServicesModule_ProvideTakeoutApiServiceFactory create(
      ApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServicesModule_ProvideTakeoutApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance when a module and a Retrofit are already at hand.
   */
  public static TakeoutApiService proxyProvideTakeoutApiService(ApiServicesModule instance,
      Retrofit retrofit) {
    // A null result fails here as a NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideTakeoutApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
