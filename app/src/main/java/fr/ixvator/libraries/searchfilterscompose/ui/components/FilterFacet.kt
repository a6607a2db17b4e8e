/*
 * Shows a numeric value as one line of neutral caption text, formatted through DecimalFormatter.
 */
package fr.ixvator.libraries.searchfilterscompose.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.design.utils.DecimalFormatter

@Composable
internal fun FilterFacet(value: Long, modifier: Modifier = Modifier) {
    // Formatting is left to DecimalFormatter, so this composable only styles the string it
    // returns.
    val valueString = DecimalFormatter.format(value)
    // A single line with an ellipsis keeps long values from wrapping; they are cut instead.
    Text(
        modifier = modifier,
        text = valueString,
        color = SparkTheme.colors.neutral,
        style = SparkTheme.typography.caption,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}
