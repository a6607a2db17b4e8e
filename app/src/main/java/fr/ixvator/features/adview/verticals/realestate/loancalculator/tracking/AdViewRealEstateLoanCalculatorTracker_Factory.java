/*
 * Builds AdViewRealEstateLoanCalculatorTracker instances from two providers. create wraps the
 * providers in a factory. On each call, get pulls one DomainTracker and one
 * TrackingCategoryUseCase from them and passes both to newInstance, which invokes the tracker
 * constructor in that argument order. Nothing is cached here, so each get() call constructs a new
 * tracker.
 */
package fr.ixvator.features.adview.verticals.realestate.loancalculator.tracking;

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
public final class AdViewRealEstateLoanCalculatorTracker_Factory implements Factory<AdViewRealEstateLoanCalculatorTracker> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public final Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider;

  public AdViewRealEstateLoanCalculatorTracker_Factory(Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
    this.trackingCategoryUseCaseProvider = trackingCategoryUseCaseProvider;
  }

  @Override
  public AdViewRealEstateLoanCalculatorTracker get() {
    // The domain tracker provider is read before the tracking-category provider, matching the
    // constructor's parameter order.
    return newInstance(domainTrackerProvider.get(), trackingCategoryUseCaseProvider.get());
  }

  public static AdViewRealEstateLoanCalculatorTracker_Factory create(
      Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    return new AdViewRealEstateLoanCalculatorTracker_Factory(domainTrackerProvider, trackingCategoryUseCaseProvider);
  }

  /**
   * Takes resolved dependencies rather than providers, so a tracker can be built without going
   * through get().
   */
  public static AdViewRealEstateLoanCalculatorTracker newInstance(DomainTracker domainTracker,
      TrackingCategoryUseCase trackingCategoryUseCase) {
    return new AdViewRealEstateLoanCalculatorTracker(domainTracker, trackingCategoryUseCase);
  }
}
