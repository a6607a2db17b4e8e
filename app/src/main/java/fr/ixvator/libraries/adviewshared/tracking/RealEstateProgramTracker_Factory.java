/*
 * Supplies RealEstateProgramTracker objects to Dagger from one DomainTagger provider: get()
 * resolves the provider and passes the tagger to newInstance, which runs the constructor.
 */
package fr.ixvator.libraries.adviewshared.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RealEstateProgramTracker_Factory implements Factory<RealEstateProgramTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public RealEstateProgramTracker_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public RealEstateProgramTracker get() {
    // The tagger is looked up here, not in the constructor, so it is fetched only when a tracker
    // is requested; a null provider throws NullPointerException at this call.
    return newInstance(domainTaggerProvider.get());
  }

  public static RealEstateProgramTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider) {
    return new RealEstateProgramTracker_Factory(domainTaggerProvider);
  }

  public static RealEstateProgramTracker newInstance(DomainTagger domainTagger) {
    return new RealEstateProgramTracker(domainTagger);
  }
}
