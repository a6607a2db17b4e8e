/*
 * Supplies the tracker for online-ad action events from a DashboardAdsOnlineViewModelModule, a
 * DomainTracker and a TrackingCategoryUseCase. The factory keeps the module and two providers from
 * construction. On each get it resolves both providers and delegates to the static provide method,
 * which calls the module and fails fast on null. No instance is remembered between calls, so each
 * get produces whatever the module returns at that moment.
 */
package fr.ixvator.features.dashboardads.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.dashboardads.tracking.DashboardAdsEventTracker;
import fr.ixvator.features.dashboardads.tracking.online.DashboardAdsOnlineActionTrackingEvent;
import fr.ixvator.tracking.domain.DomainTracker;
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DashboardAdsOnlineViewModelModule_ProvideDashboardAdsOnlineEventTracker$impl_ixvatorReleaseFactory implements Factory<DashboardAdsEventTracker<DashboardAdsOnlineActionTrackingEvent>> {
  // Module that owns the construction logic; the factory never builds a tracker itself, it only
  // supplies the module's arguments.
  public final DashboardAdsOnlineViewModelModule module;

  public final Provider<DomainTracker> domainTrackerProvider;

  public final Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider;

  public DashboardAdsOnlineViewModelModule_ProvideDashboardAdsOnlineEventTracker$impl_ixvatorReleaseFactory(
      DashboardAdsOnlineViewModelModule module, Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    this.module = module;
    this.domainTrackerProvider = domainTrackerProvider;
    this.trackingCategoryUseCaseProvider = trackingCategoryUseCaseProvider;
  }

  // Fresh values are taken from both providers per call, DomainTracker before
  // TrackingCategoryUseCase, and are handed straight to the module.
  @Override
  public DashboardAdsEventTracker<DashboardAdsOnlineActionTrackingEvent> get() {
    return provideDashboardAdsOnlineEventTracker$app(module, domainTrackerProvider.get(), trackingCategoryUseCaseProvider.get());
  }

  public static DashboardAdsOnlineViewModelModule_ProvideDashboardAdsOnlineEventTracker$impl_ixvatorReleaseFactory create(
      DashboardAdsOnlineViewModelModule module, Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    return new DashboardAdsOnlineViewModelModule_ProvideDashboardAdsOnlineEventTracker$impl_ixvatorReleaseFactory(module, domainTrackerProvider, trackingCategoryUseCaseProvider);
  }

  // Public static so the same module call can be made with already resolved arguments;
  // checkNotNullFromProvides turns a null module result into a NullPointerException instead of
  // letting it propagate.
  public static DashboardAdsEventTracker<DashboardAdsOnlineActionTrackingEvent> provideDashboardAdsOnlineEventTracker$app(
      DashboardAdsOnlineViewModelModule instance, DomainTracker domainTracker,
      TrackingCategoryUseCase trackingCategoryUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideDashboardAdsOnlineEventTracker$app(domainTracker, trackingCategoryUseCase));
  }
}
