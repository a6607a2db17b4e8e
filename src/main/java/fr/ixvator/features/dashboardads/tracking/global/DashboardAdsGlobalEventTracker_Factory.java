/*
 * Produces DashboardAdsGlobalEventTracker instances whose only dependency is a DomainTracker:
 * create() stores the provider, and get() resolves it and passes the result to newInstance, which
 * invokes the constructor. Unlike the expired and online tracker factories, no
 * TrackingCategoryUseCase is involved.
 */
package fr.ixvator.features.dashboardads.tracking.global;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardAdsGlobalEventTracker_Factory implements Factory<DashboardAdsGlobalEventTracker> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public DashboardAdsGlobalEventTracker_Factory(Provider<DomainTracker> domainTrackerProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
  }

  @Override
  public DashboardAdsGlobalEventTracker get() {
    // A new tracker is built on each call.
    return newInstance(domainTrackerProvider.get());
  }

  public static DashboardAdsGlobalEventTracker_Factory create(
      Provider<DomainTracker> domainTrackerProvider) {
    return new DashboardAdsGlobalEventTracker_Factory(domainTrackerProvider);
  }

  public static DashboardAdsGlobalEventTracker newInstance(DomainTracker domainTracker) {
    return new DashboardAdsGlobalEventTracker(domainTracker);
  }
}
