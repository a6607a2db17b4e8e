/*
 * Supplies AdOptionsTracking objects for Dagger from one DomainTagger provider. create wraps the
 * provider, get resolves it on each call, and newInstance passes the tagger to the constructor.
 */
package fr.ixvator.features.adoptions.tracking.old;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdOptionsTracking_Factory implements Factory<AdOptionsTracking> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public AdOptionsTracking_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public AdOptionsTracking get() {
    // Reading the provider here, not at construction, delays getting the tagger until a tracker is
    // needed. Each call builds a new tracker.
    return newInstance(domainTaggerProvider.get());
  }

  public static AdOptionsTracking_Factory create(Provider<DomainTagger> domainTaggerProvider) {
    return new AdOptionsTracking_Factory(domainTaggerProvider);
  }

  public static AdOptionsTracking newInstance(DomainTagger domainTagger) {
    return new AdOptionsTracking(domainTagger);
  }
}
