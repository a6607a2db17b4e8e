/*
 * Builds P2PVehicleTracker for Dagger from a DomainTagger and a User. get() resolves both
 * providers on each call and hands them to newInstance, which calls the constructor. create and
 * newInstance offer the same construction from provider or plain-value inputs.
 */
package fr.ixvator.daltador.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.core.User;
import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@DaggerGenerated
public final class P2PVehicleTracker_Factory implements Factory<P2PVehicleTracker> {
  /**
   * Resolved only inside get(), not when the factory is built.
   */
  private final Provider<DomainTagger> taggerProvider;

  private final Provider<User> userProvider;

  public P2PVehicleTracker_Factory(Provider<DomainTagger> taggerProvider,
      Provider<User> userProvider) {
    this.taggerProvider = taggerProvider;
    this.userProvider = userProvider;
  }

  @Override
  public P2PVehicleTracker get() {
    // The tagger is fetched before the user, following Java's left-to-right argument order. Each
    // call builds a new tracker, because nothing is cached here.
    return newInstance(taggerProvider.get(), userProvider.get());
  }

  public static P2PVehicleTracker_Factory create(Provider<DomainTagger> taggerProvider,
      Provider<User> userProvider) {
    return new P2PVehicleTracker_Factory(taggerProvider, userProvider);
  }

  /**
   * The argument order must match the P2PVehicleTracker constructor, since values are passed by
   * position.
   */
  public static P2PVehicleTracker newInstance(DomainTagger tagger, User user) {
    return new P2PVehicleTracker(tagger, user);
  }
}
