/*
 * Builds DiscoveryListingTracker instances for Dagger from a DomainTracker provider and a
 * TrackingCategoryUseCase provider. create only wraps the providers, and nothing is resolved until
 * get. Each call to get asks both providers once and hands the results to newInstance, so every
 * call constructs a new tracker.
 */
package fr.ixvator.discovery.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class DiscoveryListingTracker_Factory implements Factory<DiscoveryListingTracker> {
  public final Provider<DomainTracker> trackerProvider;

  public final Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider;

  public DiscoveryListingTracker_Factory(Provider<DomainTracker> trackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    this.trackerProvider = trackerProvider;
    this.trackingCategoryUseCaseProvider = trackingCategoryUseCaseProvider;
  }

  @Override
  public DiscoveryListingTracker get() {
    return newInstance(trackerProvider.get(), trackingCategoryUseCaseProvider.get());
  }

  public static DiscoveryListingTracker_Factory create(Provider<DomainTracker> trackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    return new DiscoveryListingTracker_Factory(trackerProvider, trackingCategoryUseCaseProvider);
  }

  /**
   * Direct constructor call shared by get and by any caller that already holds both dependencies,
   * bypassing the providers.
   */
  public static DiscoveryListingTracker newInstance(DomainTracker tracker,
      TrackingCategoryUseCase trackingCategoryUseCase) {
    return new DiscoveryListingTracker(tracker, trackingCategoryUseCase);
  }
}
