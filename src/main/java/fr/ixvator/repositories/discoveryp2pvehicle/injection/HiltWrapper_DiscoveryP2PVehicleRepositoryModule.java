/*
 * Installs DiscoveryP2PVehicleRepositoryModule into Hilt's SingletonComponent by including it in a
 * module installed there, so its bindings live for the whole application.
 */
package fr.ixvator.repositories.discoveryp2pvehicle.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = DiscoveryP2PVehicleRepositoryModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DiscoveryP2PVehicleRepositoryModule.class
)
public final class HiltWrapper_DiscoveryP2PVehicleRepositoryModule {
}
