/*
 * Supplies DashboardExpiredAdsListViewModel.Factory objects to Dagger. The constructor or create
 * keeps five Providers, and each get() pulls one value from every Provider and hands the five to
 * newInstance, which calls the Factory constructor. The only state is the final Provider fields,
 * set once. get() builds a fresh Factory on every call, so whether the use cases, tracker or
 * configuration are shared depends on what the Providers return.
 */
package fr.ixvator.features.dashboardads.expired.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.dashboardads.tracking.DashboardAdsTracker;
import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.usecase.getexpiredad.GetWelvaRexUseCase;
import fr.ixvator.usecases.categoryopening.CategoryOpeningUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardExpiredAdsListViewModel_Factory_Factory implements Factory<DashboardExpiredAdsListViewModel.Factory> {
  /**
   * Providers are held instead of values, so nothing is resolved until get() runs.
   */
  private final Provider<GetWelvaRexUseCase> getWelvaRexUseCaseProvider;

  private final Provider<DashboardAdsTracker> dashboardAdsTrackerProvider;

  private final Provider<CategoryOpeningUseCase> categoryOpeningUseCaseProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  public DashboardExpiredAdsListViewModel_Factory_Factory(
      Provider<GetWelvaRexUseCase> getWelvaRexUseCaseProvider,
      Provider<DashboardAdsTracker> dashboardAdsTrackerProvider,
      Provider<CategoryOpeningUseCase> categoryOpeningUseCaseProvider,
      Provider<Configuration> configurationProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.getWelvaRexUseCaseProvider = getWelvaRexUseCaseProvider;
    this.dashboardAdsTrackerProvider = dashboardAdsTrackerProvider;
    this.categoryOpeningUseCaseProvider = categoryOpeningUseCaseProvider;
    this.configurationProvider = configurationProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public DashboardExpiredAdsListViewModel.Factory get() {
    // Providers are queried left to right, in the same order as the Factory constructor's
    // parameters; a Provider that throws stops the call before any Factory is built.
    return newInstance(getWelvaRexUseCaseProvider.get(), dashboardAdsTrackerProvider.get(), categoryOpeningUseCaseProvider.get(), configurationProvider.get(), getUserUseCaseProvider.get());
  }

  public static DashboardExpiredAdsListViewModel_Factory_Factory create(
      Provider<GetWelvaRexUseCase> getWelvaRexUseCaseProvider,
      Provider<DashboardAdsTracker> dashboardAdsTrackerProvider,
      Provider<CategoryOpeningUseCase> categoryOpeningUseCaseProvider,
      Provider<Configuration> configurationProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new DashboardExpiredAdsListViewModel_Factory_Factory(getWelvaRexUseCaseProvider, dashboardAdsTrackerProvider, categoryOpeningUseCaseProvider, configurationProvider, getUserUseCaseProvider);
  }

  /**
   * Builds the Factory from ready values with no Provider involved. Argument order must match the
   * Factory constructor: the use case, tracker, category-opening use case, configuration, then
   * user use case.
   */
  public static DashboardExpiredAdsListViewModel.Factory newInstance(
      GetWelvaRexUseCase geauc, DashboardAdsTracker tracker, CategoryOpeningUseCase couc,
      Configuration configuration, GetUserUseCase guuc) {
    return new DashboardExpiredAdsListViewModel.Factory(geauc, tracker, couc, configuration, guuc);
  }
}
