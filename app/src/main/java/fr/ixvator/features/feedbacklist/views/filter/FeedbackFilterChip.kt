/*
 * Renders a selectable outlined filter chip that shows a label followed by a parenthesized count
 * when the count is positive. The count text is measured first, and the label is capped to
 * whatever width is left, so a long label is cut with an ellipsis on one line while the count
 * stays visible. The helper turns the measured pixel width into dp using the current density.
 */
package fr.ixvator.features.feedbacklist.views.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.chips.ChipIntent
import com.fenlelia.spark.components.chips.ChipSelectable
import com.fenlelia.spark.components.chips.ChipStyles
import com.fenlelia.spark.components.text.Text

@Composable
fun FeedbackFilterChip(
    label: String,
    modifier: Modifier = Modifier,
    count: Int = 0,
    selected: Boolean = false,
    enabled: Boolean = true,
    onSelected: () -> Unit = {},
) {
    ChipSelectable(
        style = ChipStyles.Outlined,
        selected = selected,
        onClick = onSelected,
        modifier = modifier,
        intent = ChipIntent.Basic,
        enabled = enabled,
    ) {
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {

            // A count of 5 yields " (5)"; zero or negative counts give an empty suffix.
            val countNumber = if (count > 0) " ($count)" else ""

            // The ambient style is used for measuring, so the reserved width follows the current
            // typography.
            val textStyle = LocalTextStyle.current
            // The label is truncated so that label and count together fit in 240dp
            val availableTextWidth = 240.dp - countNumber.measureTextWidth(textStyle).dp

            Text(
                modifier = Modifier.sizeIn(maxWidth = availableTextWidth),
                text = label,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            // The count is skipped when the suffix is empty.
            if (count > 0) Text(text = countNumber)
        }
    }
}

@Composable
fun String.measureTextWidth(style: TextStyle): Float {
    // The measurer is kept across recompositions, but the text is measured again on every call.
    val textMeasurer = rememberTextMeasurer()
    val textWidth = textMeasurer.measure(text = this, style = style).size.width
    val density = LocalDensity.current
    // For example, 90 px at a density of 3 becomes 30 dp, returned as a raw Float.
    return with(density) { textWidth.toDp().value }
}
