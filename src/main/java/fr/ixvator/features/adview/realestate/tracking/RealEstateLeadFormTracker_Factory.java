/*
 * Creates a RealEstateLeadFormTracker from a DomainTagger, asking the stored provider for the
 * tagger on each get() call.
 */
package fr.ixvator.features.adview.realestate.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@DaggerGenerated
public final class RealEstateLeadFormTracker_Factory implements Factory<RealEstateLeadFormTracker> {
  private final Provider<DomainTagger> domainTaggerProvider;

  public RealEstateLeadFormTracker_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public RealEstateLeadFormTracker get() {
    // A new tracker is constructed per call, while whether the tagger itself is shared depends on
    // what the provider returns.
    return newInstance(domainTaggerProvider.get());
  }

  public static RealEstateLeadFormTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider) {
    return new RealEstateLeadFormTracker_Factory(domainTaggerProvider);
  }

  public static RealEstateLeadFormTracker newInstance(DomainTagger domainTagger) {
    return new RealEstateLeadFormTracker(domainTagger);
  }
}
