/*
 * Builds AdViewContainerTracker objects for Dagger. Each one is built from a DomainTagger that is
 * pulled from the stored provider at the moment get() runs.
 */
package fr.ixvator.features.adview.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdViewContainerTracker_Factory implements Factory<AdViewContainerTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public AdViewContainerTracker_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public AdViewContainerTracker get() {
    // The provider is asked again on every call. Whether trackers share one DomainTagger therefore
    // depends on how that provider is bound.
    return newInstance(domainTaggerProvider.get());
  }

  public static AdViewContainerTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider) {
    return new AdViewContainerTracker_Factory(domainTaggerProvider);
  }

  /**
   * Static entry that skips the provider, for callers that already hold a DomainTagger.
   */
  public static AdViewContainerTracker newInstance(DomainTagger domainTagger) {
    return new AdViewContainerTracker(domainTagger);
  }
}
