/*
 * Supplies QuestionViewEventTracker instances for Dagger by taking a DomainTagger from the stored
 * provider and handing it to the constructor. The dagger.Reusable scope lets the component keep
 * and share an instance, but reuse is not guaranteed.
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
public final class QuestionViewEventTracker_Factory implements Factory<QuestionViewEventTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public QuestionViewEventTracker_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public QuestionViewEventTracker get() {
    // A new tracker is built on each call, and any reuse is handled by the component rather than
    // by this factory.
    return newInstance(domainTaggerProvider.get());
  }

  public static QuestionViewEventTracker_Factory create(Provider<DomainTagger> domainTaggerProvider) {
    return new QuestionViewEventTracker_Factory(domainTaggerProvider);
  }

  public static QuestionViewEventTracker newInstance(DomainTagger domainTagger) {
    // Direct construction path for callers that already hold a DomainTagger and need no provider.
    return new QuestionViewEventTracker(domainTagger);
  }
}
