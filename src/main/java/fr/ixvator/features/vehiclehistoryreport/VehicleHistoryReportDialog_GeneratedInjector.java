/*
 * Installed in the fragment component, this interface gives that component a method that performs
 * member injection on a VehicleHistoryReportDialog.
 */
package fr.ixvator.features.vehiclehistoryreport;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VehicleHistoryReportDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VehicleHistoryReportDialog_GeneratedInjector {
  void injectVehicleHistoryReportDialog(VehicleHistoryReportDialog vehicleHistoryReportDialog);
}
