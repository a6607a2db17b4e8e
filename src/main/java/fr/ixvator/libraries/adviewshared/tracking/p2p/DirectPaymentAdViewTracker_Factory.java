/*
 * Produces DirectPaymentAdViewTracker objects for Dagger from a DomainTracker provider and a
 * TrackingCategoryUseCase provider. Both are stored once, through create() or the constructor, and
 * read only inside get(), which resolves them and hands the pair to newInstance. No instance is
 * kept, so every get() yields a new tracker.
 */
package fr.ixvator.libraries.adviewshared.tracking.p2p;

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
public final class DirectPaymentAdViewTracker_Factory implements Factory<DirectPaymentAdViewTracker> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public final Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider;

  /**
   * Both providers are assigned as given, with no null check, so a null provider surfaces only
   * when get() calls it.
   */
  public DirectPaymentAdViewTracker_Factory(Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
    this.trackingCategoryUseCaseProvider = trackingCategoryUseCaseProvider;
  }

  @Override
  public DirectPaymentAdViewTracker get() {
    return newInstance(domainTrackerProvider.get(), trackingCategoryUseCaseProvider.get());
  }

  public static DirectPaymentAdViewTracker_Factory create(
      Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    return new DirectPaymentAdViewTracker_Factory(domainTrackerProvider, trackingCategoryUseCaseProvider);
  }

  public static DirectPaymentAdViewTracker newInstance(DomainTracker domainTracker,
      TrackingCategoryUseCase trackingCategoryUseCase) {
    return new DirectPaymentAdViewTracker(domainTracker, trackingCategoryUseCase);
  }
}
