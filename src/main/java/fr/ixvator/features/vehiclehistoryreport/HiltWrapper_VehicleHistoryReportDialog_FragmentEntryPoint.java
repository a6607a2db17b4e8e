/*
 * Installs VehicleHistoryReportDialog.FragmentEntryPoint in the singleton component, so whatever
 * that interface declares can be reached through application-level Hilt entry point lookups.
 */
package fr.ixvator.features.vehiclehistoryreport;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = VehicleHistoryReportDialog.class
)
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface HiltWrapper_VehicleHistoryReportDialog_FragmentEntryPoint extends
        VehicleHistoryReportDialog.FragmentEntryPoint {
}
