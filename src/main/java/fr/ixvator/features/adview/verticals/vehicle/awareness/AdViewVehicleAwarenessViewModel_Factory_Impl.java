/*
 * Implements AdViewVehicleAwarenessViewModel.Factory by forwarding create(adWarrantyType) to the
 * shared AdViewVehicleAwarenessViewModel_Factory.get. The static create wraps one new instance in
 * an InstanceFactory, so that provider hands back the same factory object on every get.
 */
package fr.ixvator.features.adview.verticals.vehicle.awareness;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import fr.ixvator.libraries.vehiclecore.model.WarrantyType;

import javax.inject.Provider;

@DaggerGenerated
public final class AdViewVehicleAwarenessViewModel_Factory_Impl implements AdViewVehicleAwarenessViewModel.Factory {
  public final AdViewVehicleAwarenessViewModel_Factory delegateFactory;

  public AdViewVehicleAwarenessViewModel_Factory_Impl(
      AdViewVehicleAwarenessViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AdViewVehicleAwarenessViewModel create(WarrantyType adWarrantyType) {
    // The warranty type is passed through unchanged; the other dependencies come from the
    // delegate's providers.
    return delegateFactory.get(adWarrantyType);
  }

  public static Provider<AdViewVehicleAwarenessViewModel.Factory> create(
      AdViewVehicleAwarenessViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AdViewVehicleAwarenessViewModel_Factory_Impl(delegateFactory));
  }
}
