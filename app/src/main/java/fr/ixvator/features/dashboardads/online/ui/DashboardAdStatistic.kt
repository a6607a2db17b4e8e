/*
 * Styles a statistic's icon and label based on one flag: when enabled, the icon is tinted with
 * dimmed onSurface at full opacity and the label uses highlighted body1; otherwise the icon keeps
 * its own colors, faded by the dim2 alpha. As a RowScope extension, it must be called inside a
 * Row.
 */
package fr.ixvator.features.dashboardads.online.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.dim2
import com.fenlelia.spark.tokens.highlight

// Draws one statistic in a dashboard ad card: an icon, then a label,
// centered in a weighted row.
@Composable
fun RowScope.DashboardAdStatistic(
    icon: SparkIcon,
    statistic: String,
    isRedesignActionsEnable: Boolean,
    modifier: Modifier = Modifier,
) {
    // A null filter leaves the icon's own colors untouched.
    val color = if (isRedesignActionsEnable) ColorFilter.tint(SparkTheme.colors.onSurface.dim2) else null
    // Tint and alpha are alternatives, so the tinted icon is not faded a second time.
    val alpha = if (isRedesignActionsEnable) 1f else SparkTheme.colors.dim2
    val textStyle =
        if (isRedesignActionsEnable) SparkTheme.typography.body1.highlight else SparkTheme.typography.body1
    // weight(1f) is added to the caller's modifier, so three sibling statistics each take a third
    // of the parent row's width.
    Row(
        modifier = modifier.weight(1f),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null content description, accessibility services skip the icon, and the label
        // carries the meaning.
        Illustration(
            icon,
            contentDescription = null,
            modifier = Modifier.size(size = 16.dp),
            alpha = alpha,
            colorFilter = color,
        )
        HorizontalSpacer(width = 8.dp)
        // The label color stays dim1 in both modes; only the style changes.
        Text(
            text = statistic,
            color = SparkTheme.colors.onSurface.dim1,
            style = textStyle,
        )
    }
}
