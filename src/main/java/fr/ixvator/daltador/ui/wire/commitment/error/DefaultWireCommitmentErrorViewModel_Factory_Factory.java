/*
 * Produces DefaultWireCommitmentErrorViewModel.Factory objects, each wrapping a P2PVehicleTracker
 * drawn from the stored provider at the moment get() runs. newInstance holds the construction
 * step, so it can also be reached with a tracker supplied by hand.
 */
package fr.ixvator.daltador.ui.wire.commitment.error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.daltador.tracking.P2PVehicleTracker;

import javax.inject.Provider;

@DaggerGenerated
public final class DefaultWireCommitmentErrorViewModel_Factory_Factory implements Factory<DefaultWireCommitmentErrorViewModel.Factory> {
  private final Provider<P2PVehicleTracker> trackerProvider;

  public DefaultWireCommitmentErrorViewModel_Factory_Factory(
      Provider<P2PVehicleTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DefaultWireCommitmentErrorViewModel.Factory get() {
    // Every call does a fresh tracker lookup and builds a fresh Factory; nothing is cached here.
    return newInstance(trackerProvider.get());
  }

  public static DefaultWireCommitmentErrorViewModel_Factory_Factory create(
      Provider<P2PVehicleTracker> trackerProvider) {
    return new DefaultWireCommitmentErrorViewModel_Factory_Factory(trackerProvider);
  }

  public static DefaultWireCommitmentErrorViewModel.Factory newInstance(P2PVehicleTracker tracker) {
    return new DefaultWireCommitmentErrorViewModel.Factory(tracker);
  }
}
