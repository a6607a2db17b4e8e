/*
 * Holds one awareness row: its icon, its text string resource, and whether a trailing icon
 * follows.
 */
package fr.ixvator.features.adview.verticals.bdc.awareness.part

import androidx.annotation.StringRes
import com.fenlelia.spark.icons.SparkIcon

internal data class AdViewAwarenessItem(
    val icon: SparkIcon,
    @StringRes val textRes: Int,
    val hasTrailingIcon: Boolean = false
)
