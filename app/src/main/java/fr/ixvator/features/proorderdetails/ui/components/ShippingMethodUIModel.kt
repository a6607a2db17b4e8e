/*
 * Holds the string resource, icon and color used to display one shipping method.
 */
package fr.ixvator.features.proorderdetails.ui.components

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.fenlelia.spark.icons.SparkIcon

data class ShippingMethodUIModel(
    @StringRes
    val label: Int,
    val icon: SparkIcon,
    val color: Color
)
