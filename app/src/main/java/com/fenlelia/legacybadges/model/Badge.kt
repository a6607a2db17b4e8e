/*
 * Pairs a string resource id for the badge name with its icon.
 */
package com.fenlelia.legacybadges.model

import androidx.annotation.StringRes
import com.fenlelia.spark.icons.SparkIcon

data class Badge(
    @StringRes val name: Int,
    val icon: SparkIcon,
)
