/*
 * Joins an optional category and location into one neutral caption, or draws nothing when both are
 * null.
 */
package fr.ixvator.libraries.adcardfactory.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text

@Composable
fun CategoryLocation(
    category: String?,
    location: String?,
    modifier: Modifier = Modifier
) {
    // With both present the text is "category · location"; with one present it is that value
    // alone; with neither the function returns before any Text is emitted.
    val text = when {
        category != null && location != null -> "$category · $location"
        category != null -> category
        location != null -> location
        else -> return
    }

    // Two lines are allowed only for the joined text.
    Text(
        modifier = modifier,
        text = text,
        style = SparkTheme.typography.caption,
        color = SparkTheme.colors.neutral,
        overflow = TextOverflow.Ellipsis,
        maxLines = if (category != null && location != null) 2 else 1,
    )
}
