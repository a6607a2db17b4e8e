/*
 * Supplies P2PVehicleTracker objects for Dagger injection. get takes a DomainTagger and a User
 * from their providers on each call and passes both to newInstance, which calls the tracker's
 * constructor.
 */
package fr.ixvator.libraries.dalrotix.tracking;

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
    // Both providers are asked again on every call, so whether the tagger and user are shared
    // across trackers depends on how those providers are scoped.
    return newInstance(taggerProvider.get(), userProvider.get());
  }

  public static P2PVehicleTracker_Factory create(Provider<DomainTagger> taggerProvider,
      Provider<User> userProvider) {
    return new P2PVehicleTracker_Factory(taggerProvider, userProvider);
  }

  /**
   * Builds a tracker from values already in hand, without going through providers.
   */
  public static P2PVehicleTracker newInstance(DomainTagger tagger, User user) {
    return new P2PVehicleTracker(tagger, user);
  }
}
