/*
 * Builds MelvaNiaTracker objects for Dagger. get() asks the stored DomainTagger provider for a
 * tagger on every call and passes it to newInstance, which calls the tracker constructor. create
 * only wraps a provider in a new factory. newInstance lets a caller that already holds a
 * DomainTagger skip the provider entirely.
 */
package fr.ixvator.features.melvania.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MelvaNiaTracker_Factory implements Factory<MelvaNiaTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public MelvaNiaTracker_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public MelvaNiaTracker get() {
    return newInstance(domainTaggerProvider.get());
  }

  public static MelvaNiaTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider) {
    return new MelvaNiaTracker_Factory(domainTaggerProvider);
  }

  public static MelvaNiaTracker newInstance(DomainTagger domainTagger) {
    return new MelvaNiaTracker(domainTagger);
  }
}
