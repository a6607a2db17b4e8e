/*
 * Renders a location as one line of caption text in the theme's neutral color, ending in an
 * ellipsis when too long; the private Date text in Date.kt uses the same style.
 */
package fr.ixvator.libraries.adcardfactory.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text

@Composable
internal fun Location(location: String, modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = location,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = SparkTheme.typography.caption.copy(color = SparkTheme.colors.neutral),
    )
}
