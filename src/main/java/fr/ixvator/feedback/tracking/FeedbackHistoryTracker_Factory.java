/*
 * Supplies FeedbackHistoryTracker instances to dependency injection, building each one from the
 * DomainTagger its provider returns. The scope metadata records the tracker as reusable.
 */
package fr.ixvator.feedback.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class FeedbackHistoryTracker_Factory implements Factory<FeedbackHistoryTracker> {
  private final Provider<DomainTagger> domainTaggerProvider;

  public FeedbackHistoryTracker_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public FeedbackHistoryTracker get() {
    // Creates a new tracker on every call and asks the provider for a DomainTagger each time; this
    // class does no caching itself.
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
