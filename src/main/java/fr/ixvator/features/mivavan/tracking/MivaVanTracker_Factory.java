/*
 * Creates MivaVanTracker from a single DomainTagger. The Provider is stored at construction and
 * resolved on every get, so each call builds a new tracker around whatever tagger the provider
 * returns then. create makes a new factory per call, and newInstance builds a tracker directly
 * from a ready tagger.
 */
package fr.ixvator.features.mivavan.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MivaVanTracker_Factory implements Factory<MivaVanTracker> {
  private final Provider<DomainTagger> domainTaggerProvider;

  public MivaVanTracker_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public MivaVanTracker get() {
    return newInstance(domainTaggerProvider.get());
  }

  public static MivaVanTracker_Factory create(Provider<DomainTagger> domainTaggerProvider) {
    return new MivaVanTracker_Factory(domainTaggerProvider);
  }

  public static MivaVanTracker newInstance(DomainTagger domainTagger) {
    return new MivaVanTracker(domainTagger);
  }
}
