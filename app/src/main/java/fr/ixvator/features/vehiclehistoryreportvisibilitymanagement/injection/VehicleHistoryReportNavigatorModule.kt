/*
 * Registers the navigator implementation with Hilt's application-wide singleton component, so code
 * that asks for the navigator interface receives the concrete bottom-sheet navigator without
 * depending on it.
 */
package fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.VehicleHistoryReportVisibilityManagementNavigator
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.navigation.VehicleHistoryReportVisibilityManagementNavigatorImpl

/**
 * This class is used to bind our [VehicleHistoryReportVisibilityManagementNavigator] implementation to the interface.
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class VehicleHistoryReportNavigatorModule {
    /**
     * Hilt builds the implementation through its parameterless injected constructor; neither this
     * binding nor that class declares a scope, so each injection point gets a new instance.
     */
    @Binds
    abstract fun bind(impl: VehicleHistoryReportVisibilityManagementNavigatorImpl): VehicleHistoryReportVisibilityManagementNavigator
}
