/*
 * Builds SearchLocationTrackerImpl objects from three dependencies: a DomainTagger, a
 * DomainTracker and a TrackingCategoryUseCase. The constructor stores one provider for each. Each
 * get() then takes one value from every provider and passes the values through newInstance() to
 * the tracker's constructor. create() wraps a set of providers without calling them, and
 * newInstance() builds a tracker from values the caller already holds.
 */
package fr.ixvator.features.searchlocation.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;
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
public final class SearchLocationTrackerImpl_Factory implements Factory<SearchLocationTrackerImpl> {
  public final Provider<DomainTagger> taggerProvider;

  public final Provider<DomainTracker> domainTrackerProvider;

  public final Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider;

  public SearchLocationTrackerImpl_Factory(Provider<DomainTagger> taggerProvider,
      Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    this.taggerProvider = taggerProvider;
    this.domainTrackerProvider = domainTrackerProvider;
    this.trackingCategoryUseCaseProvider = trackingCategoryUseCaseProvider;
  }

  @Override
  public SearchLocationTrackerImpl get() {
    // Every provider is queried again on each call. Whether two trackers share a tagger, tracker
    // or use case therefore depends only on how those providers are scoped.
    return newInstance(taggerProvider.get(), domainTrackerProvider.get(), trackingCategoryUseCaseProvider.get());
  }

  // No provider is called here; each is first called when get() runs.
  public static SearchLocationTrackerImpl_Factory create(
      Provider<DomainTagger> taggerProvider, Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    return new SearchLocationTrackerImpl_Factory(taggerProvider, domainTrackerProvider, trackingCategoryUseCaseProvider);
  }

  // The argument order, tagger then domain tracker then use case, must match the
  // SearchLocationTrackerImpl constructor.
  public static SearchLocationTrackerImpl newInstance(DomainTagger tagger,
      DomainTracker domainTracker, TrackingCategoryUseCase trackingCategoryUseCase) {
    return new SearchLocationTrackerImpl(tagger, domainTracker, trackingCategoryUseCase);
  }
}
