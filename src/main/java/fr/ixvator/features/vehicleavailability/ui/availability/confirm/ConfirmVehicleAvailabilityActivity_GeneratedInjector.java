/*
 * Declares the Hilt entry point through which the activity component injects dependencies into a
 * ConfirmVehicleAvailabilityActivity.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.confirm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfirmVehicleAvailabilityActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConfirmVehicleAvailabilityActivity_GeneratedInjector {
  /**
   * The activity component implements this method; the activity's injected members hold no values
   * until this call has been made.
   */
  void injectConfirmVehicleAvailabilityActivity(
      ConfirmVehicleAvailabilityActivity confirmVehicleAvailabilityActivity);
}
