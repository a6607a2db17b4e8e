/*
 * Declares the Hilt entry point through which the activity component injects dependencies into a
 * VehicleReservationSuccessActivity.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VehicleReservationSuccessActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VehicleReservationSuccessActivity_GeneratedInjector {
  /**
   * The activity component implements this method; the activity's injected members hold no values
   * until this call has been made.
   */
  void injectVehicleReservationSuccessActivity(
      VehicleReservationSuccessActivity vehicleReservationSuccessActivity);
}
