/*
 * Pairs a string resource ID describing one badge criterion with its icon.
 */
package fr.ixvator.features.userbadgescreen.ui

import androidx.annotation.StringRes
import com.fenlelia.spark.icons.SparkIcon

data class BadgeCriteria(
    @StringRes val description: Int,
    val icon: SparkIcon
)
