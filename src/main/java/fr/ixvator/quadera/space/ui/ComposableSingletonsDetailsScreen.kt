/*
 * Holds one stored composable lambda that draws a medium pen-outline icon tinted with the theme's
 * onNeutralContainer color, with its content description taken from a string resource.
 */
package fr.ixvator.quadera.space.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.PenOutline
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons

import fr.ixvator.libraries.quadera.R

internal object `ComposableSingletons$DetailsScreenKt` {
  /**
   * Size, icon and tint go into typed locals first and are then handed to Icon unchanged, so this
   * draws the same as passing them inline.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    val size: IconSize = IconSize.Medium
    val icon: SparkIcon.DrawableRes = SparkIcons.PenOutline
    val tint: Color = SparkTheme.colors.onNeutralContainer
    Icon(
      icon,
      stringResource(R.string.job_candidate_profile_modify_icon_description),
      `tint` = tint,
      `size` = size
    )
  }
}
