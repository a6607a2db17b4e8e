package fr.ixvator.libraries.searchfilterscompose.filters

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.searchfilterscompose.ui.components.FilterFacet

/**
 * Display a Select Filter Entry
 *
 * [label] is the text describing the filter
 * [aggregationNumber] is the number of elements filtered by the current filter.
 * If set to null, we do not show the aggregation number to the user.
 * [isSelected] indicates if the user selected this filter
 * [onFilterSelected] and [onFilterUnselected] are called when the user tap on the entry.
 * It will call either of them depending on [isSelected].
 * [modifier] allows to add some configuration from the parent to this component.
 */
@Composable
fun SearchFiltersSelectFilterEntry(
    label: String,
    aggregationNumber: Long?,
    isSelected: Boolean,
    color: Color,
    onFilterSelected: () -> Unit,
    onFilterUnselected: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                // One tap toggles state: the callback is picked from isSelected at tap time, so
                // the entry never changes its own selection.
                if (isSelected) {
                    onFilterUnselected()
                } else {
                    onFilterSelected()
                }
            }
            .padding(
                vertical = 16.dp,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only this inner row has weight with fill = false, so a long label and its facet shrink
        // first and the check icon on the right keeps its space.
        Row(
            modifier = Modifier.weight(1f, fill = false),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ColorBadge(color)
            // With weight(1f, fill = false) the label takes only the width it needs, so a short
            // label keeps the facet right next to it instead of at the far end.
            Text(
                text = label,
                modifier = Modifier
                    .weight(1f, fill = false)
                    // We do not add padding on the start of the label if the entry color is
                    // NoColor.
                    .then(
                        if (color !is Color.NoColor) {
                            // The 8.dp gap separates the label from the color badge and is skipped
                            // when there is no color.
                            Modifier.padding(start = 8.dp)
                        } else {
                            Modifier
                        },
                    ),
                color = SparkTheme.colors.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = if (isSelected) {
                    // Selected entries use the highlighted body1 style, so selection is visible
                    // through both text style and icon.
                    SparkTheme.typography.body1.highlight
                } else {
                    SparkTheme.typography.body1
                },
            )
            // A null aggregationNumber hides the facet entirely; zero is still shown as a number.
            if (aggregationNumber != null) {
                FilterFacet(
                    aggregationNumber,
                    Modifier.padding(horizontal = 8.dp),
                )
            }
        }
        // The check icon only appears when selected, and SpaceBetween keeps it at the far end of
        // the row.
        if (isSelected) {
            Icon(
                sparkIcon = SparkIcons.Check,
                contentDescription = null,
                tint = SparkTheme.colors.main,
                size = IconSize.Small,
            )
        }
    }
}
