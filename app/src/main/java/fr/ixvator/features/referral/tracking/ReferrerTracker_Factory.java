/*
 * Builds a ReferrerTracker for Dagger from a DomainTagger held behind a Provider. The provider is
 * stored at construction and only read inside get, so every call produces a new tracker.
 */
package fr.ixvator.features.referral.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferrerTracker_Factory implements Factory<ReferrerTracker> {
  public final Provider<DomainTagger> taggerProvider;

  public ReferrerTracker_Factory(Provider<DomainTagger> taggerProvider) {
    this.taggerProvider = taggerProvider;
  }

  @Override
  public ReferrerTracker get() {
    // If taggerProvider.get throws, no tracker is created and the error reaches the caller.
    return newInstance(taggerProvider.get());
  }

  public static ReferrerTracker_Factory create(Provider<DomainTagger> taggerProvider) {
    return new ReferrerTracker_Factory(taggerProvider);
  }

  public static ReferrerTracker newInstance(DomainTagger tagger) {
    return new ReferrerTracker(tagger);
  }
}
