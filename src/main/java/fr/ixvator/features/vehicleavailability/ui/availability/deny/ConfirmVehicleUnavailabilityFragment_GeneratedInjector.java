/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * ConfirmVehicleUnavailabilityFragment receives its injected fields.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.deny;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ConfirmVehicleUnavailabilityFragment.class
)
public interface ConfirmVehicleUnavailabilityFragment_GeneratedInjector {
  /**
   * The component implements this method, and calling it injects the fragment's fields.
   */
  void injectConfirmVehicleUnavailabilityFragment(
      ConfirmVehicleUnavailabilityFragment confirmVehicleUnavailabilityFragment);
}
