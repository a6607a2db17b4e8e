/*
 * Creates SendFeedbackClickTracker instances for Dagger, with a DomainTagger Provider as the only
 * dependency. The dagger.Reusable scope metadata allows a component to share an instance instead
 * of building a new one every time.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SendFeedbackClickTracker_Factory implements Factory<SendFeedbackClickTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public SendFeedbackClickTracker_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public SendFeedbackClickTracker get() {
    // The provider is consulted on every call, and each call constructs a fresh tracker.
    return newInstance(domainTaggerProvider.get());
  }

  public static SendFeedbackClickTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider) {
    // Wraps the provider without calling it, so creating the factory does not resolve the tagger
    // yet.
    return new SendFeedbackClickTracker_Factory(domainTaggerProvider);
  }

  public static SendFeedbackClickTracker newInstance(DomainTagger domainTagger) {
    return new SendFeedbackClickTracker(domainTagger);
  }
}
