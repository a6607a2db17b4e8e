/*
 * Shows an ad condition string as a single line of dimmed body2 text from the Spark theme, ending
 * with an ellipsis when it is too long to fit.
 */
package fr.ixvator.libraries.adcardfactory.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1

@Composable
fun Condition(condition: String, modifier: Modifier = Modifier) {
    Text(
        text = condition,
        modifier = modifier,
        style = SparkTheme.typography.body2.copy(
            color = SparkTheme.colors.onSurface.dim1
        ),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
