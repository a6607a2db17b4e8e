/*
 * Hilt module installed in the singleton component. Its only job is to include
 * VehicleWarrantyModule, so those bindings are available app-wide.
 */
package fr.ixvator.features.vehiclewarranty.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = VehicleWarrantyModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = VehicleWarrantyModule.class
)
public final class HiltWrapper_VehicleWarrantyModule {
}
