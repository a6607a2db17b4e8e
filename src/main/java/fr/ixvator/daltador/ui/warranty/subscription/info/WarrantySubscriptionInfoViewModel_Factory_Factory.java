/*
 * Supplies WarrantySubscriptionInfoViewModel.Factory objects, each built from a P2PVehicleTracker
 * drawn from the stored provider. get() fetches the tracker and passes it to newInstance, which
 * does the construction and can also be used on its own when a tracker is already at hand.
 */
package fr.ixvator.daltador.ui.warranty.subscription.info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.daltador.tracking.P2PVehicleTracker;

import javax.inject.Provider;

@DaggerGenerated
public final class WarrantySubscriptionInfoViewModel_Factory_Factory implements Factory<WarrantySubscriptionInfoViewModel.Factory> {
  private final Provider<P2PVehicleTracker> trackerProvider;

  public WarrantySubscriptionInfoViewModel_Factory_Factory(
      Provider<P2PVehicleTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public WarrantySubscriptionInfoViewModel.Factory get() {
    return newInstance(trackerProvider.get());
  }

  public static WarrantySubscriptionInfoViewModel_Factory_Factory create(
      Provider<P2PVehicleTracker> trackerProvider) {
    return new WarrantySubscriptionInfoViewModel_Factory_Factory(trackerProvider);
  }

  public static WarrantySubscriptionInfoViewModel.Factory newInstance(P2PVehicleTracker tracker) {
    // This always makes a new Factory, so two get() calls give two distinct objects even if the
    // tracker provider returns the same tracker.
    return new WarrantySubscriptionInfoViewModel.Factory(tracker);
  }
}
