/*
 * Builds a RefereeTracker from a DomainTagger for Dagger. The tagger is read from its Provider on
 * each get call, not when the factory is made, so each tracker receives whatever the provider
 * yields at that moment.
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
public final class RefereeTracker_Factory implements Factory<RefereeTracker> {
  public final Provider<DomainTagger> taggerProvider;

  public RefereeTracker_Factory(Provider<DomainTagger> taggerProvider) {
    this.taggerProvider = taggerProvider;
  }

  @Override
  public RefereeTracker get() {
    return newInstance(taggerProvider.get());
  }

  public static RefereeTracker_Factory create(Provider<DomainTagger> taggerProvider) {
    return new RefereeTracker_Factory(taggerProvider);
  }

  /**
   * This static entry takes a tagger that is already resolved, so a tracker can be built without
   * going through a Provider.
   */
  public static RefereeTracker newInstance(DomainTagger tagger) {
    return new RefereeTracker(tagger);
  }
}
