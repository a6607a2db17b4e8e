/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * OldConfirmVehicleUnavailabilityFragment receives its field injections.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.deny;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OldConfirmVehicleUnavailabilityFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OldConfirmVehicleUnavailabilityFragment_GeneratedInjector {
  /**
   * Called with the fragment instance so the fragment component can fill its injected fields from
   * bindings visible to FragmentComponent.
   */
  void injectOldConfirmVehicleUnavailabilityFragment(
      OldConfirmVehicleUnavailabilityFragment oldConfirmVehicleUnavailabilityFragment);
}
