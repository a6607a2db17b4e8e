/*
 * Renders a selectable card with a bordered surface holding a checkbox beside a title and a dimmed
 * subtitle. Tapping the card or the checkbox flips one remembered selection value and reports the
 * new value to the caller. The border, checkbox state and checkbox intent are all read from that
 * one value, so they change together.
 */
package fr.ixvator.features.synozo.ui.result.professionals.select

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.Checkbox
import com.fenlelia.spark.components.toggles.ToggleIntent
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * Composable that represents card to select or unselect dealer.
 *
 * @param isSelected is dealer already selected.
 * @param onSelectionChanged event on selected changed.
 * @param title title of the card.
 * @param subtitle subtitle of the card.
 * @param modifier the [Modifier] to be applied to this layout node.
 */
@Composable
fun SelectProfessionalCard(
    isSelected: Boolean,
    onSelectionChanged: (Boolean) -> Unit,
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier
) {
    // Seeded from isSelected only on first composition: remember has no key, so if the caller
    // later passes a different isSelected, the card keeps its own current value.
    var selected by remember { mutableStateOf(isSelected) }
    // Keyed on onSelectionChanged so that a new callback rebuilds the lambda instead of calling a
    // stale one. The flip happens before the call, so the callback gets the new value: if selected
    // was false, it becomes true and true is passed.
    val onClick = remember(onSelectionChanged) {
        {
            selected = !selected
            onSelectionChanged(selected)
        }
    }
    Surface(
        modifier = modifier
            .clickable(onClick = onClick),
        shape = SparkTheme.shapes.large,
        border = if (selected) {
            // When selected, the border is thicker and uses the basic colour; otherwise it is 1dp
            // in the outline colour.
            BorderStroke(2.dp, SparkTheme.colors.basic)
        } else {
            BorderStroke(1.dp, SparkTheme.colors.outline)
        }
    ) {
        // Same toggle as the card click, so tapping the checkbox flips and reports exactly as a
        // tap on the card does.
        val onCheckboxClick = remember(onSelectionChanged) {
            {
                selected = !selected
                onSelectionChanged(selected)
            }
        }
        Row(
            modifier = Modifier.padding(horizontal = SpaceSize.large, vertical = SpaceSize.medium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // ToggleableState(selected) maps true to On and false to Off.
            Checkbox(
                ToggleableState(selected),
                onCheckboxClick,
                intent = if (selected) ToggleIntent.Basic else ToggleIntent.Neutral
            )
            HorizontalSpacer(SpaceSize.large)
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    style = SparkTheme.typography.body1.highlight
                )
                // The subtitle uses the smaller body style and a dimmed onSurface colour, so it
                // reads as secondary to the highlighted title.
                Text(
                    text = subtitle,
                    style = SparkTheme.typography.body2,
                    color = SparkTheme.colors.onSurface.dim1
                )
            }
        }
    }
}
