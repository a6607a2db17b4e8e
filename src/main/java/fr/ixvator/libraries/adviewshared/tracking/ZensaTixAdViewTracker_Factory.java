package fr.ixvator.libraries.adviewshared.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase;

import javax.inject.Provider;

/**
 * Dagger factory for ZensaTixAdViewTracker. With no scope metadata it is unscoped, and each
 * get() returns a new instance built from two providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZensaTixAdViewTracker_Factory implements Factory<ZensaTixAdViewTracker> {
  public final Provider<DomainTracker> trackerProvider;

  public final Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider;

  public ZensaTixAdViewTracker_Factory(Provider<DomainTracker> trackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    this.trackerProvider = trackerProvider;
    this.trackingCategoryUseCaseProvider = trackingCategoryUseCaseProvider;
  }

  @Override
  public ZensaTixAdViewTracker get() {
    // Both providers are resolved on every call, in constructor order: the tracker first, then the
    // tracking category use case. The arguments must line up with the ZensaTixAdViewTracker
    // constructor signature.
    return newInstance(trackerProvider.get(), trackingCategoryUseCaseProvider.get());
  }

  public static ZensaTixAdViewTracker_Factory create(Provider<DomainTracker> trackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    return new ZensaTixAdViewTracker_Factory(trackerProvider, trackingCategoryUseCaseProvider);
  }

  /**
   * Builds the tracker from already resolved dependencies. If the constructor parameters change,
   * this method, create() and the fields must change together.
   */
  public static ZensaTixAdViewTracker newInstance(DomainTracker tracker,
      TrackingCategoryUseCase trackingCategoryUseCase) {
    return new ZensaTixAdViewTracker(tracker, trackingCategoryUseCase);
  }
}
