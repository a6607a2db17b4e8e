/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method writes
 * the injected fields of an existing VehicleLanreBexFragment.
 */
package fr.ixvator.features.daltador.ui.landing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VehicleLanreBexFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VehicleLanreBexFragment_GeneratedInjector {
  void injectVehicleLanreBexFragment(VehicleLanreBexFragment vehicleLanreBexFragment);
}
