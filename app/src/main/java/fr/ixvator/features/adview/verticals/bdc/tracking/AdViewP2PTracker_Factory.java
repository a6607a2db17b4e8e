/*
 * Builds AdViewP2PTracker instances for dependency injection. The constructor only stores the two
 * providers. Each get() call reads a DomainTracker and a TrackingCategoryUseCase from them and
 * hands both to newInstance, which calls the tracker's constructor. create is a static shorthand
 * for that constructor.
 */
package fr.ixvator.features.adview.verticals.bdc.tracking;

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
public final class AdViewP2PTracker_Factory implements Factory<AdViewP2PTracker> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public final Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider;

  public AdViewP2PTracker_Factory(Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
    this.trackingCategoryUseCaseProvider = trackingCategoryUseCaseProvider;
  }

  @Override
  public AdViewP2PTracker get() {
    // Both providers are read on every call, domain tracker first, in the constructor's parameter
    // order. Whether each call yields a fresh or shared object depends on how that dependency is
    // bound, not on this factory.
    return newInstance(domainTrackerProvider.get(), trackingCategoryUseCaseProvider.get());
  }

  public static AdViewP2PTracker_Factory create(Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    return new AdViewP2PTracker_Factory(domainTrackerProvider, trackingCategoryUseCaseProvider);
  }

  public static AdViewP2PTracker newInstance(DomainTracker domainTracker,
      TrackingCategoryUseCase trackingCategoryUseCase) {
    return new AdViewP2PTracker(domainTracker, trackingCategoryUseCase);
  }
}
