/*
 * Shows a count in parentheses as a single centred body1 line, drawing nothing below 1 and
 * replacing counts above 999 with a fixed label.
 */
package fr.ixvator.features.account.portal.part.views.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text

private const val MIN_COUNTER_VALUE = 1
private const val MAX_COUNTER_VALUE = 999
private const val MAX_COUNTER_LABEL = "(999+)"

@Composable
internal fun DashboardPartCounterTextView(
    value: Int,
    modifier: Modifier = Modifier
) {
    // Returning early emits no Text, so zero or negative values take no space and the modifier is
    // not applied.
    if (value < MIN_COUNTER_VALUE) return

    val text = when {
        // For example 1000 yields "(999+)", while 999 still yields "(999)".
        value > MAX_COUNTER_VALUE -> MAX_COUNTER_LABEL
        else -> "($value)"
    }

    Text(
        text = text,
        modifier = modifier,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = SparkTheme.typography.body1,
    )
}
