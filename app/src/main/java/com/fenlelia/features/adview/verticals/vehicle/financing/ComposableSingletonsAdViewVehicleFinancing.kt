package com.fenlelia.features.adview.verticals.vehicle.financing

import androidx.compose.runtime.Composable
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.textfields.AddonScope
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.euro

/**
 * Euro icon shown as an addon of the financing text field.
 */
internal val `lambda-1`: @Composable AddonScope.() -> Unit = {
  Icon(
    SparkIcons.euro,
    null,
    tint = SparkTheme.colors.neutral,
  )
}
