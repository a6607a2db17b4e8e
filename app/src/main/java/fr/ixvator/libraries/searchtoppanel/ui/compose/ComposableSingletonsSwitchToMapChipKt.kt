/*
 * Keeps one shared composable lambda that draws a small paper map outline icon in the theme's
 * basic color, without a content description.
 */
package fr.ixvator.libraries.searchtoppanel.ui.compose

import androidx.compose.runtime.Composable
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.PaperMapOutline
import com.fenlelia.spark.icons.SparkIcons

internal object ComposableSingletonsSwitchToMapChipKt {
  /**
   * The theme color is read each time the lambda composes, not when it is stored.
   */
  private val lambda1: @Composable () -> Unit = {
    Icon(
      SparkIcons.PaperMapOutline,
      contentDescription = null,
      tint = SparkTheme.colors.basic,
      size = IconSize.Small
    )
  }

  internal fun getLambda1(): @Composable () -> Unit = lambda1
}
