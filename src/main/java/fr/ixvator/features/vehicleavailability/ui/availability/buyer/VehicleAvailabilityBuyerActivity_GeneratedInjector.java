/*
 * Declares the injection method that the component installed in Hilt's ActivityComponent
 * implements. That component fills VehicleAvailabilityBuyerActivity's injected fields from its own
 * bindings.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.buyer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VehicleAvailabilityBuyerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface VehicleAvailabilityBuyerActivity_GeneratedInjector {
  // Must run before the activity reads any of its injected navigator fields, which stay unset
  // until then.
  void injectVehicleAvailabilityBuyerActivity(VehicleAvailabilityBuyerActivity vehicleAvailabilityBuyerActivity);
}
