package fr.ixvator.domains.p2pvehicle.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt wrapper that installs {@link P2PVehicleModule} in the singleton component.
 */
@dagger.Module(includes = P2PVehicleModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = P2PVehicleModule.class
)
public final class HiltWrapper_P2PVehicleModule {
}
