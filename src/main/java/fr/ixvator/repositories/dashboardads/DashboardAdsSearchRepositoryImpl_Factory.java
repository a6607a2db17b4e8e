/*
 * Supplies DashboardAdsSearchRepositoryImpl to the Dagger graph: the factory keeps a provider of
 * the API service and, on each get, fetches a service and passes it to the repository constructor.
 * create builds the factory, and the static constructor method builds a repository from a service
 * already at hand.
 */
package fr.ixvator.repositories.dashboardads;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardAdsSearchRepositoryImpl_Factory implements Factory<DashboardAdsSearchRepositoryImpl> {
  private final Provider<DashboardAdsSearchApiService> dashboardAdsSearchRestApiProvider;

  public DashboardAdsSearchRepositoryImpl_Factory(
      Provider<DashboardAdsSearchApiService> dashboardAdsSearchRestApiProvider) {
    this.dashboardAdsSearchRestApiProvider = dashboardAdsSearchRestApiProvider;
  }

  @Override
  public DashboardAdsSearchRepositoryImpl get() {
    // Nothing is cached, so each get returns a new repository; any sharing must come from a scope
    // applied outside this class.
    return newDashboardAdsSearchRepositoryImpl(dashboardAdsSearchRestApiProvider.get());
  }

  public static DashboardAdsSearchRepositoryImpl_Factory create(
      Provider<DashboardAdsSearchApiService> dashboardAdsSearchRestApiProvider) {
    return new DashboardAdsSearchRepositoryImpl_Factory(dashboardAdsSearchRestApiProvider);
  }

  public static DashboardAdsSearchRepositoryImpl newDashboardAdsSearchRepositoryImpl(
      DashboardAdsSearchApiService dashboardAdsSearchRestApi) {
    return new DashboardAdsSearchRepositoryImpl(dashboardAdsSearchRestApi);
  }
}
