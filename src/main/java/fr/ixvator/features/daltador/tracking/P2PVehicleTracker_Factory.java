/*
 * Supplies P2PVehicleTracker instances to Dagger from a DomainTagger provider and a User provider,
 * and resolves both only when get() is called.
 */
package fr.ixvator.features.daltador.tracking;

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
    // Each call constructs a new tracker, with the tagger resolved before the user. Which tagger
    // and user it receives depends on what those providers return at that moment.
    return newInstance(taggerProvider.get(), userProvider.get());
  }

  public static P2PVehicleTracker_Factory create(Provider<DomainTagger> taggerProvider,
      Provider<User> userProvider) {
    return new P2PVehicleTracker_Factory(taggerProvider, userProvider);
  }

  public static P2PVehicleTracker newInstance(DomainTagger tagger, User user) {
    return new P2PVehicleTracker(tagger, user);
  }
}
