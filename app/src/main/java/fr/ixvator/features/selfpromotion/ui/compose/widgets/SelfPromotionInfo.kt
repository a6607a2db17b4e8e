/*
 * A stored composable lambda that draws a small info outline icon.
 */
package fr.ixvator.features.selfpromotion.ui.compose.widgets

import androidx.compose.runtime.Composable
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.InfoOutline
import com.fenlelia.spark.icons.SparkIcons

/**
 * Kept as a value so it can be passed where a composable slot is expected.
 */
internal val infoIcon: @Composable () -> Unit = {
    Icon(SparkIcons.InfoOutline, null, tint = SparkTheme.colors.support, size = IconSize.Small)
}
