/*
 * Supplies AdReportTracker instances from a DomainTagger provider: create wraps the provider, get
 * resolves a tagger from it, and newInstance hands that tagger to the constructor.
 */
package fr.ixvator.features.adreport.old;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdReportTracker_Factory implements Factory<AdReportTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public AdReportTracker_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public AdReportTracker get() {
    // Resolves the tagger on every call and builds a fresh tracker each time, since nothing here
    // caches the result.
    return newInstance(domainTaggerProvider.get());
  }

  public static AdReportTracker_Factory create(Provider<DomainTagger> domainTaggerProvider) {
    return new AdReportTracker_Factory(domainTaggerProvider);
  }

  public static AdReportTracker newInstance(DomainTagger domainTagger) {
    return new AdReportTracker(domainTagger);
  }
}
