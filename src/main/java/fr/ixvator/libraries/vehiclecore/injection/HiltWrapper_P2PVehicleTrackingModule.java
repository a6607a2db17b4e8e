/*
 * Hilt wrapper module that installs P2PVehicleTrackingModule into the singleton component by
 * including it, so its bindings resolve in the application-wide component.
 */
package fr.ixvator.libraries.vehiclecore.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
        P2PVehicleTrackingModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = P2PVehicleTrackingModule.class
)
public final class HiltWrapper_P2PVehicleTrackingModule {
}
