package app.flow12

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp

/**
 * Lays out the items vertically by lines, wrapping to a new line when an item no longer fits.
 *
 * @param modifier The modifier to be applied to the layout.
 * @param mainAxisSize The size of the layout in the main axis direction.
 * @param mainAxisArrangement The arrangement used for every line but the last.
 * @param mainAxisSpacing The size of an empty space between elements.
 * @param crossAxisAlignment How the items will be positioned in the cross-axis direction.
 * @param crossAxisSpacing The size of an empty space between lines.
 * @param crossAxisArrangement The arrangement used for the last line.
 * @param content The elements to be laid out inside the layout.
 */
@Composable
fun FlowColumnContent(
    modifier: Modifier = Modifier,
    mainAxisSize: MeltaRexContent,
    mainAxisArrangement: DashboardStatsSource,
    mainAxisSpacing: Dp,
    crossAxisAlignment: DescriptionResponseSerializer,
    crossAxisSpacing: Dp,
    crossAxisArrangement: DashboardStatsSource,
    content: @Composable () -> Unit,
) {
    // Orientation is fixed to Badge.Vertical. Items fill each line by height and wrap into a new
    // line offset by crossAxisSpacing. The positions are given to place, not placeRelative, so
    // lines do not mirror in right-to-left layouts.
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = FlowMeasurePolicy(
            orientation = Badge.Vertical,
            mainAxisSpacing = mainAxisSpacing,
            mainAxisSize = mainAxisSize,
            crossAxisSpacing = crossAxisSpacing,
            mainAxisArrangement = mainAxisArrangement,
            crossAxisArrangement = crossAxisArrangement,
            crossAxisAlignment = crossAxisAlignment
        )
    )
}
