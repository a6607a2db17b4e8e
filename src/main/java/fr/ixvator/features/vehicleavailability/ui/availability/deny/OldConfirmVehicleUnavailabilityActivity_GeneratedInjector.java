/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * OldConfirmVehicleUnavailabilityActivity receives its field injections.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.deny;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OldConfirmVehicleUnavailabilityActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OldConfirmVehicleUnavailabilityActivity_GeneratedInjector {
  /**
   * Hilt calls this with the activity instance so the component can fill that activity's injected
   * fields.
   */
  void injectOldConfirmVehicleUnavailabilityActivity(
      OldConfirmVehicleUnavailabilityActivity oldConfirmVehicleUnavailabilityActivity);
}
