package app.flow12

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp

/**
 * Lays out the items in rows along the main axis given by [orientation], wrapping to a new row
 * when an item no longer fits.
 *
 * @param modifier The modifier to be applied to the layout.
 * @param orientation The direction of the main axis.
 * @param mainAxisSize The size of the layout in the main axis direction.
 * @param mainAxisArrangement The arrangement used for every row but the last.
 * @param mainAxisSpacing The size of an empty space between elements.
 * @param crossAxisAlignment How the items will be positioned in the cross-axis direction.
 * @param crossAxisSpacing The size of an empty space between lines.
 * @param crossAxisArrangement The arrangement used for the last row.
 * @param content The elements to be laid out inside the layout.
 */
@Composable
fun FlowRowContent(
    modifier: Modifier,
    orientation: Badge,
    mainAxisSize: MeltaRexContent,
    mainAxisArrangement: DashboardStatsSource,
    mainAxisSpacing: Dp,
    crossAxisAlignment: DescriptionResponseSerializer,
    crossAxisSpacing: Dp,
    crossAxisArrangement: DashboardStatsSource,
    content: @Composable () -> Unit,
) {
    // Parameters are passed by name, so their order here can differ from FlowMeasurePolicy's.
    // Orientation decides whether rows run horizontally or vertically.
    Layout(content = content, modifier = modifier, measurePolicy = FlowMeasurePolicy(orientation = orientation, mainAxisSpacing = mainAxisSpacing, mainAxisSize = mainAxisSize, crossAxisSpacing = crossAxisSpacing, mainAxisArrangement = mainAxisArrangement, crossAxisArrangement = crossAxisArrangement, crossAxisAlignment = crossAxisAlignment))
}
