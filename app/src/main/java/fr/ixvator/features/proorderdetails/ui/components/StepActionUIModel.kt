/*
 * Describes one step-action button: its label resource, its icon, the action type it triggers and
 * a loading flag that is off by default.
 */
package fr.ixvator.features.proorderdetails.ui.components

import androidx.annotation.StringRes
import com.fenlelia.spark.icons.SparkIcon
import fr.ixvator.domains.proorders.entities.OrderDetails.StepAction

data class StepActionUIModel(
    val isLoading: Boolean = false,
    @StringRes val label: Int,
    val icon: SparkIcon,
    val type: StepAction.Type
)
