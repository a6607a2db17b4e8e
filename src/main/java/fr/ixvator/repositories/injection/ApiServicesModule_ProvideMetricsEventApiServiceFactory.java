/*
 * Exposes ApiServicesModule.provideMetricsEventApiService as a Dagger Factory for
 * MetricsEventApiService. The Retrofit argument is resolved from a provider only when a service is
 * requested, and a null result is rejected.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.metrics.MetricsEventApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServicesModule_ProvideMetricsEventApiServiceFactory implements Factory<MetricsEventApiService> {
  private final ApiServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServicesModule_ProvideMetricsEventApiServiceFactory(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MetricsEventApiService get() {
    return proxyProvideMetricsEventApiService(module, retrofitProvider.get());
  }

  /**
   * This static counterpart to the constructor performs no lookups itself.
   */
  public static ApiServicesModule_ProvideMetricsEventApiServiceFactory create(
      ApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServicesModule_ProvideMetricsEventApiServiceFactory(module, retrofitProvider);
  }

  /**
   * get() uses this entry point. The module is invoked with the given Retrofit, and a null result
   * throws NullPointerException.
   */
  public static MetricsEventApiService proxyProvideMetricsEventApiService(ApiServicesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideMetricsEventApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
