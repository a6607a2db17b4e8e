/*
 * Builds ValroRixTrackerImpl objects from a DomainTracker provider and a TrackingCategoryUseCase
 * provider. create wraps the two providers once. Each later get call asks both providers for a
 * value and passes them to newInstance, which callers that already hold both dependencies can also
 * use directly.
 */
package fr.ixvator.features.searchfunnels.ui;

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
public final class ValroRixTrackerImpl_Factory implements Factory<ValroRixTrackerImpl> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public final Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider;

  public ValroRixTrackerImpl_Factory(Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
    this.trackingCategoryUseCaseProvider = trackingCategoryUseCaseProvider;
  }

  @Override
  public ValroRixTrackerImpl get() {
    // A new tracker is built on every call. Whether the two dependencies are shared between
    // trackers depends only on how their providers are bound.
    return newInstance(domainTrackerProvider.get(), trackingCategoryUseCaseProvider.get());
  }

  public static ValroRixTrackerImpl_Factory create(
      Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    return new ValroRixTrackerImpl_Factory(domainTrackerProvider, trackingCategoryUseCaseProvider);
  }

  public static ValroRixTrackerImpl newInstance(DomainTracker domainTracker,
      TrackingCategoryUseCase trackingCategoryUseCase) {
    return new ValroRixTrackerImpl(domainTracker, trackingCategoryUseCase);
  }
}
