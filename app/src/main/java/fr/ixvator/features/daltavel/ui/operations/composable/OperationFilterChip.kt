/*
 * Draws a filter option whose look depends on selected: when selected, it is a filled, bordered
 * surface holding padded text; otherwise, it is an outlined chip with the support intent. Both
 * branches get the same modifier and click callback, so callers change the look by passing a new
 * selected value.
 */
package fr.ixvator.features.daltavel.ui.operations.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.chips.Chip
import com.fenlelia.spark.components.chips.ChipIntent
import com.fenlelia.spark.components.chips.ChipStyles
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text

@Composable
internal fun OperationFilterChip(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    if (selected) {
        Surface(
            modifier = modifier,
            onClick = onClick,
            shape = SparkTheme.shapes.small,
            color = SparkTheme.colors.supportContainer,
            border = BorderStroke(
                width = 1.dp,
                SparkTheme.colors.support
            )
        ) {
            // The padding is on the inner text, not on the caller's modifier, so the caller's
            // sizing applies to the whole bordered surface.
            Text(
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 6.dp),
                text = text,
            )
        }
    } else {
        Chip(
            modifier = modifier,
            onClick = onClick,
            intent = ChipIntent.Support,
            style = ChipStyles.Outlined,
            text = text
        )
    }
}
