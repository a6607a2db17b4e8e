/*
 * Builds a P2PVehicleTracker for Dagger's graph by holding three providers and resolving each of
 * them on every request. get() pulls a domain tracker, a tagger and a user, then hands them to
 * newInstance, which is also the path for code that already has the three values. The empty scope
 * metadata records no scope, so each get() yields a new tracker.
 */
package fr.ixvator.libraries.vehiclecore.tracking;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class P2PVehicleTracker_Factory implements Factory<P2PVehicleTracker> {
  private final Provider<P2PVehicleDomainTracker> domainTrackerProvider;

  private final Provider<DomainTagger> taggerProvider;

  private final Provider<User> userProvider;

  public P2PVehicleTracker_Factory(Provider<P2PVehicleDomainTracker> domainTrackerProvider,
      Provider<DomainTagger> taggerProvider, Provider<User> userProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
    this.taggerProvider = taggerProvider;
    this.userProvider = userProvider;
  }

  @Override
  public P2PVehicleTracker get() {
    // Providers are resolved left to right in constructor-parameter order; if one throws, the
    // exception propagates and no tracker is built.
    return newInstance(domainTrackerProvider.get(), taggerProvider.get(), userProvider.get());
  }

  public static P2PVehicleTracker_Factory create(
      Provider<P2PVehicleDomainTracker> domainTrackerProvider, Provider<DomainTagger> taggerProvider,
      Provider<User> userProvider) {
    return new P2PVehicleTracker_Factory(domainTrackerProvider, taggerProvider, userProvider);
  }

  public static P2PVehicleTracker newInstance(P2PVehicleDomainTracker domainTracker,
      DomainTagger tagger, User user) {
    return new P2PVehicleTracker(domainTracker, tagger, user);
  }
}
