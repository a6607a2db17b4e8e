/*
 * Builds TextQuestionAnswerEventTracker instances for Dagger. The DomainTagger is resolved from
 * the stored provider only when get runs, and the tracker is then built through newInstance. The
 * dagger.Reusable scope metadata permits, but does not guarantee, shared instances.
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
public final class TextQuestionAnswerEventTracker_Factory implements Factory<TextQuestionAnswerEventTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public TextQuestionAnswerEventTracker_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public TextQuestionAnswerEventTracker get() {
    // There is no caching here, so two calls to get return two separate trackers.
    return newInstance(domainTaggerProvider.get());
  }

  public static TextQuestionAnswerEventTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider) {
    // Static entry point for the component, which keeps the returned factory and calls get
    // whenever it needs a tracker.
    return new TextQuestionAnswerEventTracker_Factory(domainTaggerProvider);
  }

  public static TextQuestionAnswerEventTracker newInstance(DomainTagger domainTagger) {
    // Builds a tracker from an existing DomainTagger without going through any provider.
    return new TextQuestionAnswerEventTracker(domainTagger);
  }
}
