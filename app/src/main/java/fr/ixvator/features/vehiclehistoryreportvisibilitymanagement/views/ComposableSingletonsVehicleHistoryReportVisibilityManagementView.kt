/*
 * Re-exposes the close-icon composable under this object's field name by forwarding to the sibling
 * object, so both names point to one lambda.
 */
package fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.views

import androidx.compose.runtime.Composable

@Suppress("ClassName")
internal object ComposableSingletonsVehicleHistoryReportVisibilityManagementView {
    /**
     * Published as a plain static field for Java callers.
     */
    @JvmField
    val lambda_1: @Composable () -> Unit =
        ComposableSingletonsVehicleHistoryReportVisibilityManagementView1.lambda_1
}
