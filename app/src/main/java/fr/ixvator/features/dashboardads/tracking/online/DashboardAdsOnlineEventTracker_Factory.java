/*
 * Supplies DashboardAdsOnlineEventTracker objects through Dagger's Factory interface: two
 * providers are stored at construction, and get() resolves a DomainTracker and a
 * TrackingCategoryUseCase from them before passing both to newInstance, which calls the tracker's
 * constructor. The static create() just builds the factory without touching the providers.
 */
package fr.ixvator.features.dashboardads.tracking.online;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardAdsOnlineEventTracker_Factory implements Factory<DashboardAdsOnlineEventTracker> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public final Provider<TrackingCategoryUseCase> getCategoryUseCaseProvider;

  public DashboardAdsOnlineEventTracker_Factory(Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> getCategoryUseCaseProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
    this.getCategoryUseCaseProvider = getCategoryUseCaseProvider;
  }

  @Override
  public DashboardAdsOnlineEventTracker get() {
    // Each call asks both providers again and builds a fresh tracker, so reuse of the
    // DomainTracker or the use case across trackers is decided by the providers, not here.
    return newInstance(domainTrackerProvider.get(), getCategoryUseCaseProvider.get());
  }

  public static DashboardAdsOnlineEventTracker_Factory create(
      Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> getCategoryUseCaseProvider) {
    return new DashboardAdsOnlineEventTracker_Factory(domainTrackerProvider, getCategoryUseCaseProvider);
  }

  public static DashboardAdsOnlineEventTracker newInstance(DomainTracker domainTracker,
      TrackingCategoryUseCase getCategoryUseCase) {
    return new DashboardAdsOnlineEventTracker(domainTracker, getCategoryUseCase);
  }
}
