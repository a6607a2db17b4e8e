/*
 * Keeps one shared composable lambda that draws the left arrow icon at default size with no
 * content description; the getter returns that same instance.
 */
package fr.ixvator.libraries.searchtoppanel.ui.compose

import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.icons.ArrowLeft
import com.fenlelia.spark.icons.SparkIcons

internal object ComposableSingletonsSearchMapTopPanelKt {
  private val lambda1: @Composable () -> Unit = {
    Icon(
      SparkIcons.ArrowLeft,
      contentDescription = null
    )
  }

  internal fun getLambda1(): @Composable () -> Unit = lambda1
}
