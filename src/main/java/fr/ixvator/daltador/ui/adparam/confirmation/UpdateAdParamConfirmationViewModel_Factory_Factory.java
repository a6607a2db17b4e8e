/*
 * Supplies UpdateAdParamConfirmationViewModel.Factory objects, each of which needs only a
 * P2PVehicleTracker. get() asks trackerProvider for a tracker and passes it to newInstance, which
 * calls the Factory constructor; create only wraps the Provider.
 */
package fr.ixvator.daltador.ui.adparam.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.daltador.tracking.P2PVehicleTracker;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateAdParamConfirmationViewModel_Factory_Factory implements Factory<UpdateAdParamConfirmationViewModel.Factory> {
  private final Provider<P2PVehicleTracker> trackerProvider;

  public UpdateAdParamConfirmationViewModel_Factory_Factory(
      Provider<P2PVehicleTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public UpdateAdParamConfirmationViewModel.Factory get() {
    // A new Factory is built on every call; whether the Factories share one tracker depends on how
    // trackerProvider is bound.
    return newInstance(trackerProvider.get());
  }

  public static UpdateAdParamConfirmationViewModel_Factory_Factory create(
      Provider<P2PVehicleTracker> trackerProvider) {
    return new UpdateAdParamConfirmationViewModel_Factory_Factory(trackerProvider);
  }

  public static UpdateAdParamConfirmationViewModel.Factory newInstance(P2PVehicleTracker tracker) {
    return new UpdateAdParamConfirmationViewModel.Factory(tracker);
  }
}
