package fr.ixvator.libraries.vehicledesign.ui.layout

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.tokens.bodyWidth

import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * Returns a scaffold for a vehicle screen with a column layout where content is vertically scrollable.
 *
 * @param innerPadding padding to apply to column
 * @param columnSpacing vertical spacing between column's elements
 * @param columnPadding paddings to apply to the column
 */
@Composable
fun VehicleScaffoldColumn(
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier,
    columnSpacing: Dp = SpaceSize.xlarge,
    columnPadding: PaddingValues = PaddingValues(SpaceSize.large),
    content: @Composable ColumnScope.() -> Unit,
) {
    // Modifier order matters: verticalScroll comes before the paddings, so innerPadding and
    // columnPadding are applied inside the scrolling content and scroll away with it rather than
    // staying fixed at the edges. bodyWidth is applied last, after both paddings.
    Column(
        modifier = modifier
            .verticalScroll(state = rememberScrollState())
            .padding(innerPadding)
            .padding(columnPadding)
            .bodyWidth(),
        verticalArrangement = Arrangement.spacedBy(columnSpacing),
        horizontalAlignment = Alignment.Start,
        content = content
    )
}

/**
 * Elevated bottom bar placing the support button at the start and the main button at the end.
 */
@Composable
fun VehicleScaffoldButtons(
    mainButton: (@Composable () -> Unit)? = null,
    supportButton: (@Composable () -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    // Elevation sits on the Surface, outside the Row, so the caller's modifier only affects the
    // inner row and its padding, never the elevated background.
    Surface(elevation = 4.dp) {
        // With SpaceBetween, a lone button still goes to its own edge: support alone sits at the
        // start, main alone at the end.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(SpaceSize.large),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Either slot may be null; a missing one emits nothing and leaves an empty bar if both
            // are absent.
            supportButton?.invoke()
            mainButton?.invoke()
        }
    }
}
