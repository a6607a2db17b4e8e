/*
 * Builds DashboardExpiredAdsListViewModel from four dependencies: the GetWelvaRexUseCase, a
 * category opening use case, the app Configuration and a tracker for expired-ad action events. The
 * factory stores one provider per dependency. Every get resolves all four in constructor order and
 * calls newInstance, so each call yields a separate view model with freshly provided arguments.
 * Nothing is checked for null here; the values go straight into the view model constructor.
 */
package fr.ixvator.features.dashboardads.expired.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.dashboardads.expired.usecase.GetWelvaRexUseCase;
import fr.ixvator.features.dashboardads.tracking.DashboardAdsEventTracker;
import fr.ixvator.features.dashboardads.tracking.expired.DashboardAdsExpiredActionTrackingEvent;
import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.usecases.categoryopening.CategoryOpeningUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DashboardExpiredAdsListViewModel_Factory implements Factory<DashboardExpiredAdsListViewModel> {
  public final Provider<GetWelvaRexUseCase> getWelvaRexUseCaseProvider;

  public final Provider<CategoryOpeningUseCase> categoryOpeningUseCaseProvider;

  public final Provider<Configuration> configurationProvider;

  // Has the same type as the value produced by the expired module tracker factory,
  // DashboardAdsEventTracker of DashboardAdsExpiredActionTrackingEvent; the generic argument must
  // match exactly for the constructor call to compile.
  public final Provider<DashboardAdsEventTracker<DashboardAdsExpiredActionTrackingEvent>> dashboardAdsEventTrackerProvider;

  public DashboardExpiredAdsListViewModel_Factory(
      Provider<GetWelvaRexUseCase> getWelvaRexUseCaseProvider,
      Provider<CategoryOpeningUseCase> categoryOpeningUseCaseProvider,
      Provider<Configuration> configurationProvider,
      Provider<DashboardAdsEventTracker<DashboardAdsExpiredActionTrackingEvent>> dashboardAdsEventTrackerProvider) {
    this.getWelvaRexUseCaseProvider = getWelvaRexUseCaseProvider;
    this.categoryOpeningUseCaseProvider = categoryOpeningUseCaseProvider;
    this.configurationProvider = configurationProvider;
    this.dashboardAdsEventTrackerProvider = dashboardAdsEventTrackerProvider;
  }

  // Providers are resolved eagerly and in order, use case, category opening, configuration and
  // then tracker. A failure in any of them stops construction before the view model exists.
  @Override
  public DashboardExpiredAdsListViewModel get() {
    return newInstance(getWelvaRexUseCaseProvider.get(), categoryOpeningUseCaseProvider.get(), configurationProvider.get(), dashboardAdsEventTrackerProvider.get());
  }

  public static DashboardExpiredAdsListViewModel_Factory create(
      Provider<GetWelvaRexUseCase> getWelvaRexUseCaseProvider,
      Provider<CategoryOpeningUseCase> categoryOpeningUseCaseProvider,
      Provider<Configuration> configurationProvider,
      Provider<DashboardAdsEventTracker<DashboardAdsExpiredActionTrackingEvent>> dashboardAdsEventTrackerProvider) {
    return new DashboardExpiredAdsListViewModel_Factory(getWelvaRexUseCaseProvider, categoryOpeningUseCaseProvider, configurationProvider, dashboardAdsEventTrackerProvider);
  }

  // Direct constructor call kept separate from get, so a view model can be built from already
  // resolved values; the argument order must match the view model constructor exactly.
  public static DashboardExpiredAdsListViewModel newInstance(
      GetWelvaRexUseCase getWelvaRexUseCase, CategoryOpeningUseCase categoryOpeningUseCase,
      Configuration configuration,
      DashboardAdsEventTracker<DashboardAdsExpiredActionTrackingEvent> dashboardAdsEventTracker) {
    return new DashboardExpiredAdsListViewModel(getWelvaRexUseCase, categoryOpeningUseCase, configuration, dashboardAdsEventTracker);
  }
}
