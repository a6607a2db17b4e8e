/*
 * Keeps one shared composable lambda that draws a small downward arrow icon, tinted with the
 * theme's on-basic-container color and given no content description.
 */
package fr.ixvator.libraries.searchtoppanel.ui.compose

import androidx.compose.runtime.Composable
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.ArrowHorizontalDown
import com.fenlelia.spark.icons.SparkIcons

internal object ComposableSingletonsShippingTypeChipKt {
  private val lambda1: @Composable () -> Unit = {
    Icon(
      SparkIcons.ArrowHorizontalDown,
      contentDescription = null,
      tint = SparkTheme.colors.onBasicContainer,
      size = IconSize.Small
    )
  }

  /**
   * Every call hands back the one stored lambda.
   */
  internal fun getLambda1(): @Composable () -> Unit = lambda1
}
