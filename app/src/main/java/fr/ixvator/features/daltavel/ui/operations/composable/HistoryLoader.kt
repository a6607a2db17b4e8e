/*
 * Draws a loading placeholder for the operations history: an empty text line held at 32dp high
 * with the placeholder effect switched on. A preview renders it inside the preview theme, once for
 * each parameter the provider supplies.
 */
package fr.ixvator.features.daltavel.ui.operations.composable

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.placeholder.textPlaceholder
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tools.preview.SparkPreviewParam
import com.fenlelia.spark.tools.preview.SparkPreviewParamProvider

import fr.ixvator.libraries.compose.theme.PreviewTheme

@Composable
@Preview
fun HistoryLoaderPreview(
    @PreviewParameter(SparkPreviewParamProvider::class) param: SparkPreviewParam
) {
    // The parameter is passed on to the theme so each preview shows the placeholder in that
    // variant.
    PreviewTheme(param = param) {
        HistoryLoader()
    }
}

@Composable
fun HistoryLoader(modifier: Modifier = Modifier) {
    // With no text, only the placeholder shape shows; the fixed 32dp height sizes it.
    Text(
        text = "",
        modifier = modifier
            .height(32.dp)
            .textPlaceholder(true)
    )
}
