/*
 * Holds one stored composable lambda for an error panel: it draws an illustration, then a
 * highlighted header, then a smaller message, all centered, with spacers between them. The lambda
 * has a ColumnScope receiver, so it runs inside a caller's column and nests its own padded Column
 * there.
 */
package fr.ixvator.quadera.space.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.quadera.R

internal object `ComposableSingletons$ErrorDisplayKt` {
  internal val `lambda-1`: @Composable ColumnScope.() -> Unit = {
    Column(
      `modifier` = Modifier.padding(SpaceSize.Large),
      `verticalArrangement` = Arrangement.Center,
      `horizontalAlignment` = Alignment.CenterHorizontally
    ) {
      // The top gap is Large padding plus this Medium spacer.
      VerticalSpacer(SpaceSize.Medium)
      // No content description is passed, so the illustration has no spoken label.
      Illustration(`drawableRes` =
          R.drawable.job_candidate_profile_error_illustration, `contentDescription` = null)
      VerticalSpacer(SpaceSize.Large)
      Text(
        `text` = stringResource(R.string.job_candidate_profile_space_error_header),
        `textAlign` = TextAlign.Center,
        `style` = SparkTheme.typography.body1.highlight
      )
      // The Large spacers before and after the header give it equal gaps on both sides.
      VerticalSpacer(SpaceSize.Large)
      Text(
        `text` = stringResource(R.string.job_candidate_profile_space_error_message),
        `textAlign` = TextAlign.Center,
        `style` = SparkTheme.typography.small
      )
    }
  }
}
