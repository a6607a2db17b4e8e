/*
 * Stores one composable lambda that lays out a padded column: a title, then a description, then a
 * full-width illustration, with fixed vertical spacers between them. Both texts come from string
 * resources and take their style and color from SparkTheme.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.cyrenex.R

internal object `ComposableSingletons$TinInforrmationScreenKt` {

  internal val lambda_1: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(16.dp)) {
      Text(
        text = stringResource(id = R.string.cyrenex_tin_information_title),
        style = SparkTheme.typography.subhead,
        color = SparkTheme.colors.onNeutralContainer,
      )
      VerticalSpacer(8.dp)
      Text(
        text = stringResource(id = R.string.cyrenex_tin_information_description),
        style = SparkTheme.typography.body1,
        color = SparkTheme.colors.onNeutralContainer,
      )
      VerticalSpacer(24.dp)
      // The image sits 28 dp from each side edge: 16 dp of column padding plus 12 dp of its own.
      // FillWidth scales it to that width and keeps its aspect ratio for the height.
      Illustration(
        R.drawable.cyrenex_tin_information,
        null,
        Modifier.fillMaxWidth().padding(horizontal = 12.dp),
        contentScale = ContentScale.FillWidth,
      )
      VerticalSpacer(110.dp)
    }
  }
}
