/*
 * Dagger factory for P2PAwarenessBannerTracker. get() reads a DomainTagger from the held provider
 * and passes it to newInstance, so each call yields a new tracker.
 */
package fr.ixvator.p2pawarenessbanner.tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@DaggerGenerated
public final class P2PAwarenessBannerTracker_Factory implements Factory<P2PAwarenessBannerTracker> {
  private final Provider<DomainTagger> domainTaggerProvider;

  public P2PAwarenessBannerTracker_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public P2PAwarenessBannerTracker get() {
    // The DomainTagger is fetched on each call, so whether trackers share one tagger depends on
    // how that provider is scoped.
    return newInstance(domainTaggerProvider.get());
  }

  public static P2PAwarenessBannerTracker_Factory create(Provider<DomainTagger> domainTaggerProvider) {
    return new P2PAwarenessBannerTracker_Factory(domainTaggerProvider);
  }

  public static P2PAwarenessBannerTracker newInstance(DomainTagger domainTagger) {
    return new P2PAwarenessBannerTracker(domainTagger);
  }
}
