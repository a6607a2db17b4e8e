/*
 * Builds AdReportTracker instances: get pulls a DomainTagger from the stored provider and passes
 * it to newInstance, which calls the tracker's constructor. Nothing here caches the result, so
 * each get call returns a new tracker.
 */
package fr.ixvator.features.adreport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdReportTracker_Factory implements Factory<AdReportTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public AdReportTracker_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public AdReportTracker get() {
    // The provider is asked again on every call, so whether trackers share one DomainTagger
    // depends on how that provider is bound.
    return newInstance(domainTaggerProvider.get());
  }

  public static AdReportTracker_Factory create(Provider<DomainTagger> domainTaggerProvider) {
    return new AdReportTracker_Factory(domainTaggerProvider);
  }

  public static AdReportTracker newInstance(DomainTagger domainTagger) {
    return new AdReportTracker(domainTagger);
  }
}
