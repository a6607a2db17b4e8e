/*
 * Supplies SuggestionsTracker instances to Dagger from providers of a DomainTagger, a
 * DomainTracker and a TrackingCategoryUseCase. get() takes one value from each provider and passes
 * them, in that order, to newInstance(), which runs the tracker's constructor. create() only wraps
 * the three providers.
 */
package fr.ixvator.features.searchsuggestions;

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
public final class SuggestionsTracker_Factory implements Factory<SuggestionsTracker> {
  /**
   * Named taggerProvider rather than domainTaggerProvider; newInstance() takes the matching tagger
   * parameter.
   */
  public final Provider<DomainTagger> taggerProvider;

  public final Provider<DomainTracker> domainTrackerProvider;

  public final Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider;

  public SuggestionsTracker_Factory(Provider<DomainTagger> taggerProvider,
      Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    this.taggerProvider = taggerProvider;
    this.domainTrackerProvider = domainTrackerProvider;
    this.trackingCategoryUseCaseProvider = trackingCategoryUseCaseProvider;
  }

  @Override
  public SuggestionsTracker get() {
    // A new SuggestionsTracker is built on every call; any sharing happens only in what the three
    // providers return.
    return newInstance(taggerProvider.get(), domainTrackerProvider.get(), trackingCategoryUseCaseProvider.get());
  }

  public static SuggestionsTracker_Factory create(Provider<DomainTagger> taggerProvider,
      Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    return new SuggestionsTracker_Factory(taggerProvider, domainTrackerProvider, trackingCategoryUseCaseProvider);
  }

  /**
   * Builds the tracker from dependencies that are already resolved, with no provider involved;
   * get() routes through here.
   */
  public static SuggestionsTracker newInstance(DomainTagger tagger, DomainTracker domainTracker,
      TrackingCategoryUseCase trackingCategoryUseCase) {
    return new SuggestionsTracker(tagger, domainTracker, trackingCategoryUseCase);
  }
}
