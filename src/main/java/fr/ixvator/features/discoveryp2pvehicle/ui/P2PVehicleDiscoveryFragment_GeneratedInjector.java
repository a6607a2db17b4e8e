/*
 * Declares the entry point, installed in FragmentComponent, whose single method injects the fields
 * of a P2PVehicleDiscoveryFragment.
 */
package fr.ixvator.features.discoveryp2pvehicle.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = P2PVehicleDiscoveryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface P2PVehicleDiscoveryFragment_GeneratedInjector {
  void injectP2PVehicleDiscoveryFragment(P2PVehicleDiscoveryFragment p2PVehicleDiscoveryFragment);
}
