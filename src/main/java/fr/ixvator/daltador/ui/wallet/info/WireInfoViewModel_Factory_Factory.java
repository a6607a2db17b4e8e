/*
 * Builds WireInfoViewModel.Factory objects for Dagger from a single P2PVehicleTracker provider.
 * The constructor and create store the provider. get fetches a tracker and passes it to
 * newInstance, which wraps it in a new Factory.
 */
package fr.ixvator.daltador.ui.wallet.info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.daltador.tracking.P2PVehicleTracker;

import javax.inject.Provider;

@DaggerGenerated
public final class WireInfoViewModel_Factory_Factory implements Factory<WireInfoViewModel.Factory> {
  private final Provider<P2PVehicleTracker> trackerProvider;

  public WireInfoViewModel_Factory_Factory(Provider<P2PVehicleTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public WireInfoViewModel.Factory get() {
    // This caches nothing, so each call returns a new Factory. The tracker inside it is shared
    // only if the provider returns the same tracker.
    return newInstance(trackerProvider.get());
  }

  public static WireInfoViewModel_Factory_Factory create(
      Provider<P2PVehicleTracker> trackerProvider) {
    return new WireInfoViewModel_Factory_Factory(trackerProvider);
  }

  public static WireInfoViewModel.Factory newInstance(P2PVehicleTracker tracker) {
    return new WireInfoViewModel.Factory(tracker);
  }
}
