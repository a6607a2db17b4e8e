/*
 * Builds two composable lambdas for callers to hand to Compose layouts. The first fills a flow row
 * with up to nine criteria items whose width shrinks as the column count grows. The second
 * decorates a code text field by keeping the real input at zero size and drawing a row of cells
 * next to it.
 */
package app.ui.compose7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import codeinput.CodeCell
import criteriaui.CriteriaItem
import designsystem.Gap
import fr.ixvator.core.ad.AdParam

/** Content of the criteria flow row: at most 9 criteria, sized by the number of columns. */
@OptIn(ExperimentalLayoutApi::class)
internal fun holidayCriteriaContent(
    topCriteria: kotlinx.collections.immutable.ImmutableList<AdParam>,
    otherCriteriaColumns: Int
): @Composable FlowRowScope.() -> Unit = {
    for (param in topCriteria.take(9)) {
        // Each item's width fraction is 1/columns minus columns × 0.025. For example, 2 columns
        // give 0.5 − 0.05 = 0.45, and 3 columns give about 0.333 − 0.075 = 0.258, which leaves
        // room for the horizontal padding.
        val columns = otherCriteriaColumns.toFloat()
        CriteriaItem(
            param,
            Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxWidth(1f / columns - columns * 0.025f)
        )
    }
}

/** Decoration of a code text field: the hidden inner field followed by one cell per character. */
internal fun codeInputDecorationBox(
    cellCount: Int,
    header: String
): @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The zero-size box keeps the inner text field in composition without showing it, so only
        // the cells are visible.
        Box(modifier = Modifier.width(0.dp).height(0.dp)) {
            innerTextField()
        }
        for (column in 0 until cellCount) {
            CodeCell(column, header)
            // The cell at index 2 is followed by a 16dp gap, which splits the cells into a first
            // group of three. Every other cell, including the last, is followed by a 4dp gap.
            if (column == 2) {
                Gap(Modifier.width(16.dp))
            } else {
                Gap(Modifier.width(4.dp))
            }
        }
    }
}
