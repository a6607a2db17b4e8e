/*
 * Supplies PubCarouselTracker instances that depend only on a DomainTagger. get asks the single
 * provider for a tagger and passes it to newInstance, which calls the constructor. create builds
 * the same factory as the constructor does. The factory keeps no instance between calls, so each
 * call to get constructs a new tracker.
 */
package fr.ixvator.libraries.pubtracker;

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
    "rawtypes"
})
public final class PubCarouselTracker_Factory implements Factory<PubCarouselTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public PubCarouselTracker_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public PubCarouselTracker get() {
    // The provider is queried on every call, so whether taggers are shared depends on how that
    // provider is bound.
    return newInstance(domainTaggerProvider.get());
  }

  public static PubCarouselTracker_Factory create(Provider<DomainTagger> domainTaggerProvider) {
    return new PubCarouselTracker_Factory(domainTaggerProvider);
  }

  public static PubCarouselTracker newInstance(DomainTagger domainTagger) {
    return new PubCarouselTracker(domainTagger);
  }
}
