/*
 * Declares the member-injection entry point for the buyer activity; installing it in
 * ActivityComponent makes Hilt's activity component implement it, and calling its one method fills
 * that activity's injected fields.
 */
package fr.ixvator.features.vehicleavailability.ui.availability;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = VehicleAvailabilityBuyerActivity.class
)
public interface VehicleAvailabilityBuyerActivity_GeneratedInjector {
  void injectVehicleAvailabilityBuyerActivity(
      VehicleAvailabilityBuyerActivity vehicleAvailabilityBuyerActivity);
}
