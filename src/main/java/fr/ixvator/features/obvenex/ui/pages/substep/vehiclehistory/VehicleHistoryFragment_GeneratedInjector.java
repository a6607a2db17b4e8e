/*
 * Declares the hook that Hilt's fragment component uses to inject VehicleHistoryFragment. It is
 * installed in FragmentComponent as an entry point, so that component implements
 * injectVehicleHistoryFragment.
 */
package fr.ixvator.features.obvenex.ui.pages.substep.vehiclehistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VehicleHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VehicleHistoryFragment_GeneratedInjector {
  void injectVehicleHistoryFragment(VehicleHistoryFragment vehicleHistoryFragment);
}
