/*
 * Supplies VehicleHistoryReportTracker objects to Dagger, built from a DomainTracker and a
 * TrackingCategoryUseCase. create() is a static wrapper over the constructor that stores both
 * providers. get() resolves each provider once per call and passes the two results to newInstance,
 * which calls the tracker constructor.
 */
package fr.ixvator.libraries.adviewshared.tracking.vehiculehistoryrepport;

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
public final class VehicleHistoryReportTracker_Factory implements Factory<VehicleHistoryReportTracker> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public final Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider;

  public VehicleHistoryReportTracker_Factory(Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
    this.trackingCategoryUseCaseProvider = trackingCategoryUseCaseProvider;
  }

  @Override
  public VehicleHistoryReportTracker get() {
    return newInstance(domainTrackerProvider.get(), trackingCategoryUseCaseProvider.get());
  }

  public static VehicleHistoryReportTracker_Factory create(
      Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    return new VehicleHistoryReportTracker_Factory(domainTrackerProvider, trackingCategoryUseCaseProvider);
  }

  /**
   * This takes the dependencies already resolved, so callers holding a DomainTracker and a use
   * case can build a tracker without any provider; the arguments go to the constructor in the
   * order they arrive.
   */
  public static VehicleHistoryReportTracker newInstance(DomainTracker domainTracker,
      TrackingCategoryUseCase trackingCategoryUseCase) {
    return new VehicleHistoryReportTracker(domainTracker, trackingCategoryUseCase);
  }
}
