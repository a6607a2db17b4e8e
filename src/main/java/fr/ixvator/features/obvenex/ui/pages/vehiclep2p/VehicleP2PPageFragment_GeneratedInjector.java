/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method injects
 * the members of a given VehicleP2PPageFragment.
 */
package fr.ixvator.features.obvenex.ui.pages.vehiclep2p;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VehicleP2PPageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VehicleP2PPageFragment_GeneratedInjector {
  void injectVehicleP2PPageFragment(VehicleP2PPageFragment vehicleP2PPageFragment);
}
