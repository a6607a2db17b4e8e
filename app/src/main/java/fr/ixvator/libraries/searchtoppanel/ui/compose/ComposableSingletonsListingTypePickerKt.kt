/*
 * Keeps one shared composable lambda that draws the small close icon, with no content description,
 * for reuse across compositions.
 */
package fr.ixvator.libraries.searchtoppanel.ui.compose

import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons

internal object ComposableSingletonsListingTypePickerKt {
  private val lambda1: @Composable () -> Unit = {
    Icon(
      SparkIcons.Close,
      contentDescription = null,
      size = IconSize.Small
    )
  }

  /**
   * Returns the same instance on every call.
   */
  internal fun getLambda1(): @Composable () -> Unit = lambda1
}
