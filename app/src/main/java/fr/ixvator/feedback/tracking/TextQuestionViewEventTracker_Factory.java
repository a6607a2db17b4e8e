/*
 * Dagger factory that builds a TextQuestionViewEventTracker from a provided DomainTagger; create
 * wraps a provider in a factory, and get or the static newInstance construct the tracker.
 */
package fr.ixvator.feedback.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@DaggerGenerated
public final class TextQuestionViewEventTracker_Factory implements Factory<TextQuestionViewEventTracker> {
  private final Provider<DomainTagger> domainTaggerProvider;

  public TextQuestionViewEventTracker_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  /**
   * Asks the provider for a DomainTagger on every call and returns a new tracker each time, with
   * nothing cached here.
   */
  @Override
  public TextQuestionViewEventTracker get() {
    return newInstance(domainTaggerProvider.get());
  }

  public static TextQuestionViewEventTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider) {
    return new TextQuestionViewEventTracker_Factory(domainTaggerProvider);
  }

  /**
   * Builds a tracker straight from an already resolved DomainTagger; get calls it, and it needs no
   * factory instance.
   */
  public static TextQuestionViewEventTracker newInstance(DomainTagger domainTagger) {
    return new TextQuestionViewEventTracker(domainTagger);
  }
}
