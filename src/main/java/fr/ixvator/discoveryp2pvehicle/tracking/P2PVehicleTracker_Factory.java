/*
 * Dagger factory that builds a P2PVehicleTracker from a DomainTagger and a User, each taken from
 * its own Provider.
 */
package fr.ixvator.discoveryp2pvehicle.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.User;
import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class P2PVehicleTracker_Factory implements Factory<P2PVehicleTracker> {
  private final Provider<DomainTagger> taggerProvider;

  private final Provider<User> userProvider;

  public P2PVehicleTracker_Factory(Provider<DomainTagger> taggerProvider,
      Provider<User> userProvider) {
    this.taggerProvider = taggerProvider;
    this.userProvider = userProvider;
  }

  @Override
  public P2PVehicleTracker get() {
    // Each call pulls fresh values from both providers and constructs a new tracker, so any reuse
    // of the tagger or user comes from the providers' own bindings.
    return newInstance(taggerProvider.get(), userProvider.get());
  }

  public static P2PVehicleTracker_Factory create(Provider<DomainTagger> taggerProvider,
      Provider<User> userProvider) {
    return new P2PVehicleTracker_Factory(taggerProvider, userProvider);
  }

  /**
   * Static path for building a tracker directly from ready instances, without providers.
   */
  public static P2PVehicleTracker newInstance(DomainTagger tagger, User user) {
    return new P2PVehicleTracker(tagger, user);
  }
}
