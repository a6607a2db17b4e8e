/*
 * Installs DiscoveryP2pVehicleModule's bindings into the application-wide SingletonComponent
 * through this empty Hilt wrapper module, which adds no bindings of its own.
 */
package fr.ixvator.domains.discoveryp2pvehicle.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(includes = {DiscoveryP2pVehicleModule.class})
@InstallIn(SingletonComponent.class)
@OriginatingElement(
        topLevelClass = DiscoveryP2pVehicleModule.class
)
public final class HiltWrapper_DiscoveryP2pVehicleModule {
}
