/*
 * Produces a VehicleAvailabilityHowItWorksViewModel.Factory whose only dependency is a
 * P2PVehicleTracker. get resolves the stored tracker provider and passes the value to newInstance,
 * which calls the Factory constructor.
 */
package fr.ixvator.daltador.ui.availability.hiw;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.daltador.tracking.P2PVehicleTracker;

import javax.inject.Provider;

@DaggerGenerated
public final class VehicleAvailabilityHowItWorksViewModel_Factory_Factory implements Factory<VehicleAvailabilityHowItWorksViewModel.Factory> {
  private final Provider<P2PVehicleTracker> trackerProvider;

  public VehicleAvailabilityHowItWorksViewModel_Factory_Factory(
      Provider<P2PVehicleTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public VehicleAvailabilityHowItWorksViewModel.Factory get() {
    return newInstance(trackerProvider.get());
  }

  public static VehicleAvailabilityHowItWorksViewModel_Factory_Factory create(
      Provider<P2PVehicleTracker> trackerProvider) {
    return new VehicleAvailabilityHowItWorksViewModel_Factory_Factory(trackerProvider);
  }

  public static VehicleAvailabilityHowItWorksViewModel.Factory newInstance(
      P2PVehicleTracker tracker) {
    return new VehicleAvailabilityHowItWorksViewModel.Factory(tracker);
  }
}
