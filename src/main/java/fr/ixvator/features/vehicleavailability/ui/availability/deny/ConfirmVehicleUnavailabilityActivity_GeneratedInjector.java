/*
 * Declares the Hilt entry point through which the activity component injects dependencies into a
 * ConfirmVehicleUnavailabilityActivity.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.deny;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfirmVehicleUnavailabilityActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConfirmVehicleUnavailabilityActivity_GeneratedInjector {
  /**
   * The activity component implements this method; the activity's injected members hold no values
   * until this call has been made.
   */
  void injectConfirmVehicleUnavailabilityActivity(
      ConfirmVehicleUnavailabilityActivity confirmVehicleUnavailabilityActivity);
}
