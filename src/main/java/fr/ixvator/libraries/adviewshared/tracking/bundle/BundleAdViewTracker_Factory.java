/*
 * Builds BundleAdViewTracker objects for Dagger from two providers, a DomainTracker and a
 * TrackingCategoryUseCase. The factory keeps both providers from create() or its constructor,
 * get() resolves them and passes the results to newInstance, and newInstance calls the tracker
 * constructor with the arguments in the same order.
 */
package fr.ixvator.libraries.adviewshared.tracking.bundle;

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
public final class BundleAdViewTracker_Factory implements Factory<BundleAdViewTracker> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public final Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider;

  public BundleAdViewTracker_Factory(Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
    this.trackingCategoryUseCaseProvider = trackingCategoryUseCaseProvider;
  }

  @Override
  public BundleAdViewTracker get() {
    // Java evaluates arguments left to right, so the domain tracker provider is asked first; if
    // its get() throws, the use case provider is never reached and no tracker is built.
    return newInstance(domainTrackerProvider.get(), trackingCategoryUseCaseProvider.get());
  }

  public static BundleAdViewTracker_Factory create(
      Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    return new BundleAdViewTracker_Factory(domainTrackerProvider, trackingCategoryUseCaseProvider);
  }

  public static BundleAdViewTracker newInstance(DomainTracker domainTracker,
      TrackingCategoryUseCase trackingCategoryUseCase) {
    return new BundleAdViewTracker(domainTracker, trackingCategoryUseCase);
  }
}
