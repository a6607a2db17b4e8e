/*
 * Supplies FeedbackListTracker objects to Dagger: get takes a DomainTagger from the held provider
 * and passes it to the constructor through newInstance, which can also be called directly with a
 * ready tagger.
 */
package fr.ixvator.features.feedbacklist.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

/**
 * The Reusable scope marker lets the component return a tracker it built earlier instead of
 * calling get each time; the factory itself keeps no built objects.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class FeedbackListTracker_Factory implements Factory<FeedbackListTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public FeedbackListTracker_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public FeedbackListTracker get() {
    return newInstance(domainTaggerProvider.get());
  }

  public static FeedbackListTracker_Factory create(Provider<DomainTagger> domainTaggerProvider) {
    return new FeedbackListTracker_Factory(domainTaggerProvider);
  }

  public static FeedbackListTracker newInstance(DomainTagger domainTagger) {
    return new FeedbackListTracker(domainTagger);
  }
}
