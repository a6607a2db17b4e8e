/*
 * Pulls DiscoveryP2PVehicleModule into the singleton component by listing it as an include of this
 * empty module, so its bindings live application-wide.
 */
package fr.ixvator.features.discoveryp2pvehicle.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = DiscoveryP2PVehicleModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DiscoveryP2PVehicleModule.class
)
public final class HiltWrapper_DiscoveryP2PVehicleModule {
}
