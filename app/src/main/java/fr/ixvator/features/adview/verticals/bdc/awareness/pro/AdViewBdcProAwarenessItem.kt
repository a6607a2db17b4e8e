/*
 * Pairs one start icon with one string resource to make a single awareness row.
 */
package fr.ixvator.features.adview.verticals.bdc.awareness.pro

import androidx.annotation.StringRes
import com.fenlelia.spark.icons.SparkIcon

data class AdViewBdcProAwarenessItem(
    val startIcon: SparkIcon,
    @StringRes val textRes: Int,
)
