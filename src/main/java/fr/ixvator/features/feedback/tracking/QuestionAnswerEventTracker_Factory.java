/*
 * Provides QuestionAnswerEventTracker instances for Dagger from a DomainTagger provider. The
 * tracker can be built through get or through the static newInstance. The dagger.Reusable scope
 * metadata allows a component to reuse an instance where it chooses.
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
public final class QuestionAnswerEventTracker_Factory implements Factory<QuestionAnswerEventTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public QuestionAnswerEventTracker_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public QuestionAnswerEventTracker get() {
    // Each call fetches a tagger and returns a newly constructed tracker.
    return newInstance(domainTaggerProvider.get());
  }

  public static QuestionAnswerEventTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider) {
    // Only captures the provider, so the tagger is resolved lazily at each get.
    return new QuestionAnswerEventTracker_Factory(domainTaggerProvider);
  }

  public static QuestionAnswerEventTracker newInstance(DomainTagger domainTagger) {
    return new QuestionAnswerEventTracker(domainTagger);
  }
}
