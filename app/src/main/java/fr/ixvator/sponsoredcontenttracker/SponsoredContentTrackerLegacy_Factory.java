/*
 * Supplies SponsoredContentTrackerLegacy instances to Dagger from a DomainTagger provider. Each
 * get call asks that provider for a tagger and hands it to newInstance, so every call builds a new
 * tracker.
 */
package fr.ixvator.sponsoredcontenttracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SponsoredContentTrackerLegacy_Factory implements Factory<SponsoredContentTrackerLegacy> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public SponsoredContentTrackerLegacy_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public SponsoredContentTrackerLegacy get() {
    // The tagger is fetched now, not when the factory was built, so whatever the provider returns
    // at this moment, new or shared, goes into the tracker.
    return newInstance(domainTaggerProvider.get());
  }

  public static SponsoredContentTrackerLegacy_Factory create(
      Provider<DomainTagger> domainTaggerProvider) {
    return new SponsoredContentTrackerLegacy_Factory(domainTaggerProvider);
  }

  public static SponsoredContentTrackerLegacy newInstance(DomainTagger domainTagger) {
    return new SponsoredContentTrackerLegacy(domainTagger);
  }
}
