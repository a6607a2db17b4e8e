/*
 * Builds an AdOptionsTracking around a DomainTagger taken from a provider. create only stores the
 * provider, and each get resolves it and constructs a new AdOptionsTracking through newInstance.
 */
package fr.ixvator.features.adoptions.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdOptionsTracking_Factory implements Factory<AdOptionsTracking> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public AdOptionsTracking_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public AdOptionsTracking get() {
    return newInstance(domainTaggerProvider.get());
  }

  public static AdOptionsTracking_Factory create(Provider<DomainTagger> domainTaggerProvider) {
    return new AdOptionsTracking_Factory(domainTaggerProvider);
  }

  /**
   * Usable without a provider when a DomainTagger is already at hand.
   */
  public static AdOptionsTracking newInstance(DomainTagger domainTagger) {
    return new AdOptionsTracking(domainTagger);
  }
}
