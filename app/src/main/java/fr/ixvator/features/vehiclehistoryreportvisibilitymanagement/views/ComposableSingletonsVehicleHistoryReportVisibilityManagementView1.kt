/*
 * Keeps a single stored composable lambda that draws a small close icon labelled with a localized
 * string. Because it is a val in an object, every reader shares the same lambda instance.
 */
package fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.R

@Suppress("ClassName")
internal object ComposableSingletonsVehicleHistoryReportVisibilityManagementView1 {
    /**
     * The string resource is looked up inside the lambda because it needs a running composition.
     */
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        Icon(
            sparkIcon = SparkIcons.Close,
            contentDescription = stringResource(id = R.string.impl_vehicle_history_report_visibility_management_quit),
            size = IconSize.Small,
        )
    }
}
