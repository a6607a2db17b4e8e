/*
 * Makes Dagger generate an Android injector subcomponent for
 * VehicleHistoryReportVisibilityManagementBottomSheet, so the bottom sheet can receive its
 * dependencies; Hilt installs the module into the application-wide singleton component.
 */
package fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.VehicleHistoryReportVisibilityManagementBottomSheet

@Module
@InstallIn(SingletonComponent::class)
abstract class VehicleHistoryReportVisibilityManagementModule {

    @ContributesAndroidInjector
    abstract fun contributeVehicleHistoryReportVisibilityManagementBottomSheet(): VehicleHistoryReportVisibilityManagementBottomSheet
}
