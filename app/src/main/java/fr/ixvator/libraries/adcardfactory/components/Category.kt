/*
 * Shows a category string as a single-line caption in the theme's neutral colour, with an ellipsis
 * on overflow.
 */
package fr.ixvator.libraries.adcardfactory.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text

@Composable
fun Category(
    category: String,
    modifier: Modifier = Modifier
) {
    // The colour is set by copying the caption style, not through a separate parameter.
    Text(
        modifier = modifier,
        text = category,
        style = SparkTheme.typography.caption.copy(
            color = SparkTheme.colors.neutral
        ),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
