/*
 * Holds two stored composable lambdas for a deletion warning dialog: the first draws the centered
 * title in headline1 style and the second draws the centered message in body1 style.
 */
package fr.ixvator.quadera.space.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text

import fr.ixvator.libraries.quadera.R

internal object `ComposableSingletons$DeletionWarningDialogKt` {
  /**
   * The text comes from stringResource during composition, so it matches the current
   * configuration.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    Text(
      `text` = stringResource(R.string.job_candidate_profile_deletion_warning_title),
      `textAlign` = TextAlign.Center,
      `style` = SparkTheme.typography.headline1
    )
  }

  internal val `lambda-2`: @Composable () -> Unit = {
    Text(
      `text` = stringResource(R.string.job_candidate_profile_deletion_warning_message),
      `textAlign` = TextAlign.Center,
      `style` = SparkTheme.typography.body1
    )
  }
}
