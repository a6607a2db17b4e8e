/*
 * Shows a message string inside an error-styled snackbar. A preview shows it once for each theme
 * parameter the provider supplies. The message is drawn exactly as given, with no truncation or
 * formatting here.
 */
package fr.ixvator.features.p2pcancellationreason.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.snackbars.SnackbarError
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.preview.SparkPreviewParam
import com.fenlelia.spark.tools.preview.SparkPreviewParamProvider
import fr.ixvator.libraries.compose.theme.PreviewTheme

@Composable
internal fun ErrorSnackbar(message: String) {
    // The text is styled as emphasised body2 so it stands out inside the snackbar.
    SnackbarError {
        Text(message, style = SparkTheme.typography.body2.highlight)
    }
}

@Preview
@Composable
internal fun ErrorSnackbarPreview(
    @PreviewParameter(SparkPreviewParamProvider::class) param: SparkPreviewParam
) {
    // PreviewTheme applies the supplied parameter, so the same sample message is drawn under each
    // variant.
    PreviewTheme(param) {
        ErrorSnackbar("Error !!!!!")
    }
}
