/*
 * Shows a Long as one neutral caption line, formatted by NumberFormatter.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.common.android.text.format.NumberFormatter

@Composable
internal fun FilterFacet(
    value: Long,
    modifier: Modifier = Modifier
) {
    // A number too wide for its space ends in an ellipsis instead of wrapping, since only one line
    // is allowed.
    Text(
        text = NumberFormatter(value),
        modifier = modifier,
        style = SparkTheme.typography.caption,
        color = SparkTheme.colors.neutral,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
