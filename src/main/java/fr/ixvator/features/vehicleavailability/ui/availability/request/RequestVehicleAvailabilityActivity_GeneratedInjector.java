/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * RequestVehicleAvailabilityActivity receives its field injections.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.request;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RequestVehicleAvailabilityActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RequestVehicleAvailabilityActivity_GeneratedInjector {
  /**
   * Hilt calls this with the activity instance so the component can fill that activity's injected
   * fields.
   */
  void injectRequestVehicleAvailabilityActivity(
      RequestVehicleAvailabilityActivity requestVehicleAvailabilityActivity);
}
