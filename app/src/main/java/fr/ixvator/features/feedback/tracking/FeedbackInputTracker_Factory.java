/*
 * Dagger factory that builds a FeedbackInputTracker around a DomainTagger, the tracker's only
 * dependency; create wraps the provider, and each get resolves it again and constructs a new
 * tracker through newInstance.
 */
package fr.ixvator.features.feedback.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeedbackInputTracker_Factory implements Factory<FeedbackInputTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public FeedbackInputTracker_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public FeedbackInputTracker get() {
    // Nothing is cached here: every call returns a new tracker, and any sharing must come from
    // scoping in the graph.
    return newInstance(domainTaggerProvider.get());
  }

  public static FeedbackInputTracker_Factory create(Provider<DomainTagger> domainTaggerProvider) {
    return new FeedbackInputTracker_Factory(domainTaggerProvider);
  }

  public static FeedbackInputTracker newInstance(DomainTagger domainTagger) {
    return new FeedbackInputTracker(domainTagger);
  }
}
