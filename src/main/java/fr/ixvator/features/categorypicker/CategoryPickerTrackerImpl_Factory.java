/*
 * Builds CategoryPickerTrackerImpl objects from providers of a DomainTracker and a
 * TrackingCategoryUseCase kept since construction. Each get call pulls one value from each
 * provider and passes both to newInstance, so every call yields a new tracker. Whether trackers
 * share those dependencies depends on how the providers are scoped.
 */
package fr.ixvator.features.categorypicker;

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
public final class CategoryPickerTrackerImpl_Factory implements Factory<CategoryPickerTrackerImpl> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public final Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider;

  public CategoryPickerTrackerImpl_Factory(Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
    this.trackingCategoryUseCaseProvider = trackingCategoryUseCaseProvider;
  }

  @Override
  public CategoryPickerTrackerImpl get() {
    // Java evaluates arguments left to right, so the domain tracker is fetched before the tracking
    // category use case.
    return newInstance(domainTrackerProvider.get(), trackingCategoryUseCaseProvider.get());
  }

  /**
   * A static counterpart to the constructor that keeps the same argument order.
   */
  public static CategoryPickerTrackerImpl_Factory create(
      Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    return new CategoryPickerTrackerImpl_Factory(domainTrackerProvider, trackingCategoryUseCaseProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a tracker without going through
   * providers.
   */
  public static CategoryPickerTrackerImpl newInstance(DomainTracker domainTracker,
      TrackingCategoryUseCase trackingCategoryUseCase) {
    return new CategoryPickerTrackerImpl(domainTracker, trackingCategoryUseCase);
  }
}
