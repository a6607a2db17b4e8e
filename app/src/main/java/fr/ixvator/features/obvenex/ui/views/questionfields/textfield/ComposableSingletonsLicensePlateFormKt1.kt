/*
 * Callable object that draws a themed text, neutral color and body1 style, loaded from a string
 * resource.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields.textfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.obvenex.R

// Placeholder text shown in the license plate field.
internal object `ComposableSingletons$LicensePlateFormKt$1` {
  @Composable
  operator fun invoke() {
    // stringResource resolves against the current configuration, so the text follows the active
    // locale.
    Text(
        text = stringResource(R.string.obvenex_license_plate_placeholder),
        color = SparkTheme.colors.neutral,
        style = SparkTheme.typography.body1
    )
  }
}
