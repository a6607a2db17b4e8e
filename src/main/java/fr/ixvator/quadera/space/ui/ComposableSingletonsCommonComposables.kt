/*
 * Holds one stored composable lambda that draws a small pen-outline icon tinted with the theme's
 * onNeutralContainer color, labelled by the job_candidate_profile_update string.
 */
package fr.ixvator.quadera.space.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.PenOutline
import com.fenlelia.spark.icons.SparkIcons

import fr.ixvator.libraries.quadera.R

internal object `ComposableSingletons$CommonComposablesKt` {
  /**
   * As a value on an object, this lambda is one shared instance for every caller.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    Icon(
      SparkIcons.PenOutline,
      stringResource(R.string.job_candidate_profile_update),
      `tint` = SparkTheme.colors.onNeutralContainer,
      `size` = IconSize.Small
    )
  }
}
