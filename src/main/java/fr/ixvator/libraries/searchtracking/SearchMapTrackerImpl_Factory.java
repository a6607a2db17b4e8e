/*
 * Builds SearchMapTrackerImpl instances from two providers, one for a DomainTracker and one for a
 * TrackingCategoryUseCase. The providers are stored as given and only asked for values when get()
 * runs, so each get() call pulls its dependencies at that moment and returns a new tracker.
 */
package fr.ixvator.libraries.searchtracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase;

import javax.inject.Provider;

/**
 * No scope is recorded, so the binding is unscoped and nothing here caches the built tracker.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchMapTrackerImpl_Factory implements Factory<SearchMapTrackerImpl> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public final Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider;

  public SearchMapTrackerImpl_Factory(Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
    this.trackingCategoryUseCaseProvider = trackingCategoryUseCaseProvider;
  }

  @Override
  public SearchMapTrackerImpl get() {
    return newInstance(domainTrackerProvider.get(), trackingCategoryUseCaseProvider.get());
  }

  public static SearchMapTrackerImpl_Factory create(
      Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    return new SearchMapTrackerImpl_Factory(domainTrackerProvider, trackingCategoryUseCaseProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build a tracker without providers; get()
   * also goes through it, so the constructor call stays in one place.
   */
  public static SearchMapTrackerImpl newInstance(DomainTracker domainTracker,
      TrackingCategoryUseCase trackingCategoryUseCase) {
    return new SearchMapTrackerImpl(domainTracker, trackingCategoryUseCase);
  }
}
