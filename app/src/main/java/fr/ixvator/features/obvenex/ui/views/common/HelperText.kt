/*
 * Shows a caller-supplied hint string as a single text element, built the same way as the error
 * text but styled differently.
 */
package fr.ixvator.features.obvenex.ui.views.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text

@Composable
public fun HelperText(
    helperText: String,
    modifier: Modifier = Modifier
) {
    // The caption type style and the neutral colour come from SparkTheme, and the caller's
    // modifier is passed through unchanged.
    Text(
        text = helperText,
        modifier = modifier,
        style = SparkTheme.typography.caption,
        color = SparkTheme.colors.neutral,
    )
}
