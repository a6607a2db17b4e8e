/*
 * Builds ZalreVikListingTracker objects. get resolves a DomainTagger from the stored provider and
 * passes it to newInstance, which only calls the constructor. create just wraps a provider.
 */
package fr.ixvator.features.zalrevik.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZalreVikListingTracker_Factory implements Factory<ZalreVikListingTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public ZalreVikListingTracker_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public ZalreVikListingTracker get() {
    // The tagger is fetched on each get call rather than in the constructor, so building the
    // factory does not force the tagger binding to be resolved.
    return newInstance(domainTaggerProvider.get());
  }

  public static ZalreVikListingTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider) {
    return new ZalreVikListingTracker_Factory(domainTaggerProvider);
  }

  public static ZalreVikListingTracker newInstance(DomainTagger domainTagger) {
    return new ZalreVikListingTracker(domainTagger);
  }
}
