/*
 * Builds DorraNixTracker objects for the dependency graph: get pulls a DomainTagger from the
 * stored provider and hands it to newInstance, create wraps a provider in a new factory, and
 * newInstance builds a tracker straight from a tagger.
 */
package fr.ixvator.features.dorranix.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorraNixTracker_Factory implements Factory<DorraNixTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public DorraNixTracker_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public DorraNixTracker get() {
    // Each call constructs a new tracker, using whatever tagger the provider returns at that
    // moment.
    return newInstance(domainTaggerProvider.get());
  }

  public static DorraNixTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider) {
    return new DorraNixTracker_Factory(domainTaggerProvider);
  }

  public static DorraNixTracker newInstance(DomainTagger domainTagger) {
    return new DorraNixTracker(domainTagger);
  }
}
