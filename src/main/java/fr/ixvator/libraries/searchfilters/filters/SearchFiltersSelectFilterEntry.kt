/*
 * Draws one selectable filter row with an optional color badge, a label of up to two lines, an
 * optional facet count and, when selected, a check mark at the end. The caller owns the selection
 * state, and a tap on the row calls one of the two callbacks depending on isSelected.
 */
package fr.ixvator.libraries.searchfilters.filters

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.check
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.searchfilters.ui.components.FilterFacet

@Composable
internal fun SearchFiltersSelectFilterEntry(
    label: String,
    aggregationNumber: Long?,
    isSelected: Boolean,
    color: Color,
    onFilterSelected: () -> Unit,
    onFilterUnselected: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Clicking toggles the current selection state
    val onFilterClick = remember(isSelected, onFilterUnselected, onFilterSelected) {
        {
            // isSelected is a remember key, so the lambda is rebuilt when the selection changes;
            // without that key, a tap would keep acting on the state from the first composition.
            if (isSelected) onFilterUnselected() else onFilterSelected()
        }
    }

    // Clickable comes before padding, so the 16 dp vertical padding is part of the touch area;
    // SpaceBetween pushes the check icon to the trailing edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                onClick = onFilterClick
            )
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // A weight that does not fill lets this group shrink to leave room for the check icon,
        // while it stays only as wide as its content.
        Row(
            modifier = Modifier.weight(1f, fill = false),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            ColorBadge(color = color)
            // The label's own non-filling weight makes a long label wrap and ellipsize rather than
            // push the facet out; the 8 dp start gap is added only when a badge color is set.
            Text(
                text = label,
                modifier = Modifier
                    .weight(1f, fill = false)
                    .then(
                        if (color !is Color.NoColor) Modifier.padding(start = 8.dp) else Modifier
                    ),
                color = SparkTheme.colors.onSurface,
                style = if (isSelected) {
                    SparkTheme.typography.body1.highlight
                } else {
                    SparkTheme.typography.body1
                },
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            // A null count hides the facet; zero is still shown.
            if (aggregationNumber != null) {
                FilterFacet(
                    aggregationNumber = aggregationNumber,
                    modifier = Modifier.padding(horizontal = 8.dp)
                )
            }
        }

        if (isSelected) {
            Icon(
                sparkIcon = SparkIcons.check,
                contentDescription = null,
                tint = SparkTheme.colors.success,
                size = IconSize.Small
            )
        }
    }
}
