/*
 * Includes VehicleAvailabilityModule in a module installed in Hilt's SingletonComponent, so its
 * bindings become available application-wide.
 */
package fr.ixvator.features.vehicleavailability.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = {
        VehicleAvailabilityModule.class,
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = VehicleAvailabilityModule.class
)
public final class HiltWrapper_VehicleAvailabilityModule {
}
