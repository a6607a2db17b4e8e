/*
 * Supplies AdViewContainerTracker instances to Dagger by reading a DomainTagger from its provider
 * on each get call and passing it to the tracker constructor through newInstance. Nothing is
 * cached here, so each get builds a new tracker.
 */
package fr.ixvator.features.adviewcontainer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@DaggerGenerated
public final class AdViewContainerTracker_Factory implements Factory<AdViewContainerTracker> {
  private final Provider<DomainTagger> domainTaggerProvider;

  public AdViewContainerTracker_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public AdViewContainerTracker get() {
    return newInstance(domainTaggerProvider.get());
  }

  public static AdViewContainerTracker_Factory create(Provider<DomainTagger> domainTaggerProvider) {
    return new AdViewContainerTracker_Factory(domainTaggerProvider);
  }

  public static AdViewContainerTracker newInstance(DomainTagger domainTagger) {
    return new AdViewContainerTracker(domainTagger);
  }
}
