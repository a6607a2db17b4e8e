/*
 * Declares the Hilt entry point for VehicleReservationSuccessFragment in the fragment component;
 * the component implements injectVehicleReservationSuccessFragment to set that fragment's injected
 * fields.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VehicleReservationSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VehicleReservationSuccessFragment_GeneratedInjector {
  void injectVehicleReservationSuccessFragment(VehicleReservationSuccessFragment vehicleReservationSuccessFragment);
}
