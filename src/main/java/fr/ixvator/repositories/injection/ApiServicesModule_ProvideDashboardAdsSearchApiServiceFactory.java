/*
 * Supplies a DashboardAdsSearchApiService to Dagger by calling
 * ApiServicesModule.provideDashboardAdsSearchApiService with a Retrofit taken from an injected
 * provider. The constructor only stores both references, so nothing is resolved until get() runs.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.dashboardads.DashboardAdsSearchApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServicesModule_ProvideDashboardAdsSearchApiServiceFactory implements Factory<DashboardAdsSearchApiService> {
  private final ApiServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServicesModule_ProvideDashboardAdsSearchApiServiceFactory(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call fetches a Retrofit from the provider and asks the module again, because this class
   * caches no result of its own.
   */
  @Override
  public DashboardAdsSearchApiService get() {
    return proxyProvideDashboardAdsSearchApiService(module, retrofitProvider.get());
  }

  public static ApiServicesModule_ProvideDashboardAdsSearchApiServiceFactory create(
      ApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServicesModule_ProvideDashboardAdsSearchApiServiceFactory(module, retrofitProvider);
  }

  public static DashboardAdsSearchApiService proxyProvideDashboardAdsSearchApiService(
      ApiServicesModule instance, Retrofit retrofit) {
    // A null from the module method throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.provideDashboardAdsSearchApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
