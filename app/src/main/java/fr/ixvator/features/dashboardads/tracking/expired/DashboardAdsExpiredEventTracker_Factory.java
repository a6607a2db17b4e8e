/*
 * Builds DashboardAdsExpiredEventTracker instances for Dagger: the factory holds one provider per
 * constructor dependency, and each get() pulls a DomainTracker and a TrackingCategoryUseCase from
 * them and hands both to newInstance. The static create() only wraps the providers, so no
 * dependency is resolved until get() runs.
 */
package fr.ixvator.features.dashboardads.tracking.expired;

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
public final class DashboardAdsExpiredEventTracker_Factory implements Factory<DashboardAdsExpiredEventTracker> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public final Provider<TrackingCategoryUseCase> getCategoryUseCaseProvider;

  public DashboardAdsExpiredEventTracker_Factory(Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> getCategoryUseCaseProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
    this.getCategoryUseCaseProvider = getCategoryUseCaseProvider;
  }

  @Override
  public DashboardAdsExpiredEventTracker get() {
    // Both providers are queried on every call, in constructor order, and a new tracker object is
    // constructed each time; whether the dependencies are shared between trackers depends on the
    // providers passed in.
    return newInstance(domainTrackerProvider.get(), getCategoryUseCaseProvider.get());
  }

  public static DashboardAdsExpiredEventTracker_Factory create(
      Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> getCategoryUseCaseProvider) {
    return new DashboardAdsExpiredEventTracker_Factory(domainTrackerProvider, getCategoryUseCaseProvider);
  }

  public static DashboardAdsExpiredEventTracker newInstance(DomainTracker domainTracker,
      TrackingCategoryUseCase getCategoryUseCase) {
    return new DashboardAdsExpiredEventTracker(domainTracker, getCategoryUseCase);
  }
}
