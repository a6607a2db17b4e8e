/*
 * Builds SelviRioTracker instances for injection from two providers, one for a DomainTracker and
 * one for a TrackingCategoryUseCase. The graph gets the factory through create and then calls get,
 * which resolves both providers and hands the results to newInstance. Code that already holds the
 * two dependencies can call newInstance directly and skip the providers.
 */
package fr.ixvator.features.selvirio;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelviRioTracker_Factory implements Factory<SelviRioTracker> {
  public final Provider<DomainTracker> trackerProvider;

  public final Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider;

  public SelviRioTracker_Factory(Provider<DomainTracker> trackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    this.trackerProvider = trackerProvider;
    this.trackingCategoryUseCaseProvider = trackingCategoryUseCaseProvider;
  }

  @Override
  public SelviRioTracker get() {
    // Each call builds a new tracker, asking the tracker provider first and the category provider
    // second. Whether the returned dependencies are shared between trackers depends on how the
    // providers are bound.
    return newInstance(trackerProvider.get(), trackingCategoryUseCaseProvider.get());
  }

  public static SelviRioTracker_Factory create(
      Provider<DomainTracker> trackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    return new SelviRioTracker_Factory(trackerProvider, trackingCategoryUseCaseProvider);
  }

  public static SelviRioTracker newInstance(DomainTracker tracker,
      TrackingCategoryUseCase trackingCategoryUseCase) {
    return new SelviRioTracker(tracker, trackingCategoryUseCase);
  }
}
