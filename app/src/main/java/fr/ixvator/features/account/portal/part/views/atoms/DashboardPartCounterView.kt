/*
 * Draws a small circular badge holding a count: nothing below 1, the number itself up to 99, and
 * the label "99+" above that, on the theme's main color.
 */
package fr.ixvator.features.account.portal.part.views.atoms

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text

@Composable
fun DashboardPartCounterView(
    value: Int,
    modifier: Modifier = Modifier
) {
    // Zero and negative values return before any layout is emitted, so no empty circle appears.
    if (value < MIN_COUNTER_VALUE) return

    // For example, 150 shows "99+", while 99 shows "99".
    val text = if (value > MAX_COUNTER_VALUE) MIN_COUNTER_LABEL else value.toString()
    // A fixed 24dp height with only a minimum width keeps one digit a circle while "99+" widens
    // the shape into a pill.
    Surface(
        color = SparkTheme.colors.main,
        contentColor = SparkTheme.colors.onMain,
        shape = CircleShape,
        modifier = modifier
            .defaultMinSize(minWidth = 24.dp)
            .height(24.dp)
    ) {
        Box(contentAlignment = Alignment.Center) {
            Text(
                text = text,
                style = SparkTheme.typography.body2,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

private const val MIN_COUNTER_VALUE = 1
private const val MAX_COUNTER_VALUE = 99
private const val MIN_COUNTER_LABEL = "99+"
