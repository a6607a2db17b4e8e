/*
 * Declares the Hilt entry point through which the fragment component injects fields into
 * VehicleHistoryReportVisibilityManagementBottomSheet.
 */
package fr.ixvator.features.vehiclehistoryreportvisibilitymanagement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VehicleHistoryReportVisibilityManagementBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VehicleHistoryReportVisibilityManagementBottomSheet_GeneratedInjector {
  /**
   * Hilt's fragment component implements this method to fill the bottom sheet's injected fields.
   */
  void injectVehicleHistoryReportVisibilityManagementBottomSheet(VehicleHistoryReportVisibilityManagementBottomSheet vehicleHistoryReportVisibilityManagementBottomSheet);
}
