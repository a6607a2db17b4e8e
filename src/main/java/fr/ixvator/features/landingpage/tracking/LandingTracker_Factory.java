/*
 * Builds LandingTracker objects for Dagger from two dependencies, a DomainTracker and a
 * TrackingCategoryUseCase. The providers for both are held in final fields set at construction.
 */
package fr.ixvator.features.landingpage.tracking;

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
public final class LandingTracker_Factory implements Factory<LandingTracker> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public final Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider;

  public LandingTracker_Factory(Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
    this.trackingCategoryUseCaseProvider = trackingCategoryUseCaseProvider;
  }

  @Override
  public LandingTracker get() {
    // Both providers are queried on every call, in constructor-argument order, so each tracker
    // receives whatever those providers return at that moment rather than values fixed when the
    // factory was made.
    return newInstance(domainTrackerProvider.get(), trackingCategoryUseCaseProvider.get());
  }

  public static LandingTracker_Factory create(
      Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    return new LandingTracker_Factory(domainTrackerProvider, trackingCategoryUseCaseProvider);
  }

  // This static path skips the providers entirely, so callers that already hold both dependencies
  // can build a tracker directly.
  public static LandingTracker newInstance(DomainTracker domainTracker,
      TrackingCategoryUseCase trackingCategoryUseCase) {
    return new LandingTracker(domainTracker, trackingCategoryUseCase);
  }
}
