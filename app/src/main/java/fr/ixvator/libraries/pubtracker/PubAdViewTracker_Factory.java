/*
 * Supplies PubAdViewTracker instances built from a DomainTagger and a DomainTracker, each taken
 * from its own Provider. create wraps the two providers in this factory, and get resolves both
 * providers and passes the results to newInstance, which calls the constructor. No instance is
 * cached here, so every call to get constructs a new tracker.
 */
package fr.ixvator.libraries.pubtracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;
import fr.ixvator.tracking.domain.DomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PubAdViewTracker_Factory implements Factory<PubAdViewTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public final Provider<DomainTracker> domainTrackerProvider;

  public PubAdViewTracker_Factory(Provider<DomainTagger> domainTaggerProvider,
      Provider<DomainTracker> domainTrackerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
    this.domainTrackerProvider = domainTrackerProvider;
  }

  @Override
  public PubAdViewTracker get() {
    // The providers are queried in argument order, first the tagger and then the tracker, once per
    // call.
    return newInstance(domainTaggerProvider.get(), domainTrackerProvider.get());
  }

  public static PubAdViewTracker_Factory create(Provider<DomainTagger> domainTaggerProvider,
      Provider<DomainTracker> domainTrackerProvider) {
    return new PubAdViewTracker_Factory(domainTaggerProvider, domainTrackerProvider);
  }

  // newInstance takes ready dependencies, so callers that already hold them can build a tracker
  // without going through providers.
  public static PubAdViewTracker newInstance(DomainTagger domainTagger,
      DomainTracker domainTracker) {
    return new PubAdViewTracker(domainTagger, domainTracker);
  }
}
