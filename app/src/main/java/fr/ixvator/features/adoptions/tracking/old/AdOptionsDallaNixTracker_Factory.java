/*
 * Supplies AdOptionsDallaNixTracker objects for Dagger and needs only a DomainTagger provider.
 * create stores the provider without resolving it. get resolves it and hands the tagger to
 * newInstance, which calls the constructor.
 */
package fr.ixvator.features.adoptions.tracking.old;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdOptionsDallaNixTracker_Factory implements Factory<AdOptionsDallaNixTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public AdOptionsDallaNixTracker_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public AdOptionsDallaNixTracker get() {
    // The provider is read on every call, so each get builds a separate tracker.
    return newInstance(domainTaggerProvider.get());
  }

  public static AdOptionsDallaNixTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider) {
    return new AdOptionsDallaNixTracker_Factory(domainTaggerProvider);
  }

  /**
   * Can be called directly with a ready tagger, which skips the provider entirely.
   */
  public static AdOptionsDallaNixTracker newInstance(DomainTagger domainTagger) {
    return new AdOptionsDallaNixTracker(domainTagger);
  }
}
