/*
 * Builds FeedbackHistoryTracker objects for Dagger. The factory keeps a Provider of DomainTagger,
 * and each get() asks that provider for a tagger and hands it to newInstance, which calls the
 * constructor. get() itself caches nothing, so any reuse implied by the Reusable scope metadata is
 * up to the component that holds this factory.
 */
package fr.ixvator.features.feedback.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackHistoryTracker_Factory implements Factory<FeedbackHistoryTracker> {
  private final Provider<DomainTagger> domainTaggerProvider;

  public FeedbackHistoryTracker_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public FeedbackHistoryTracker get() {
    return newInstance(domainTaggerProvider.get());
  }

  public static FeedbackHistoryTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider) {
    return new FeedbackHistoryTracker_Factory(domainTaggerProvider);
  }

  public static FeedbackHistoryTracker newInstance(DomainTagger domainTagger) {
    return new FeedbackHistoryTracker(domainTagger);
  }
}
