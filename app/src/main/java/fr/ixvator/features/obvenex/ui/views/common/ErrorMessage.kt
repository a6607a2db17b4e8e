/*
 * Shows a caller-supplied error string as a single text element with no other content or logic.
 */
package fr.ixvator.features.obvenex.ui.views.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text

@Composable
public fun ErrorMessage(
    errorMessage: String,
    modifier: Modifier = Modifier
) {
    // The small type style and the error colour come from SparkTheme, and the caller's modifier is
    // passed through unchanged.
    Text(
        text = errorMessage,
        modifier = modifier,
        style = SparkTheme.typography.small,
        color = SparkTheme.colors.error,
    )
}
