/*
 * Makes Dagger generate an Android injector subcomponent for VehicleHistoryReportDialog, scoped
 * with FragmentScope so scoped bindings are shared within that injector; Hilt installs it in the
 * singleton component.
 */
package fr.ixvator.features.vehiclehistoryreport.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.features.vehiclehistoryreport.VehicleHistoryReportDialog

@Module
@InstallIn(SingletonComponent::class)
abstract class VehicleHistoryReportModule {

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeVehicleHistoryReportDialogInjector(): VehicleHistoryReportDialog
}
