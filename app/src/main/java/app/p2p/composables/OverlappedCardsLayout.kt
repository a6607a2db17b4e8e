/*
 * Stacks exactly two children vertically so that the top of the second rises into the bottom of
 * the first by a density-scaled offset. The overhang variant also reserves room under the first
 * child when the second is shorter than the offset. Both layouts measure each child with the same
 * incoming constraints and take the wider child's width.
 */
package app.p2p.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
internal fun OverlappedCardsLayout(
    offset: Dp,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Rounded to whole pixels once, so the size and the placement use the same integer.
    val offsetPx = with(LocalDensity.current) { offset.roundToPx() }

    Layout(
        modifier = modifier,
        content = content,
    ) { measurables, constraints ->
        if (measurables.size != 2) {
            throw IllegalArgumentException("OverlappedCards requires exactly two children")
        }
        val first = measurables[0].measure(constraints)
        val second = measurables[1].measure(constraints)
        val width = maxOf(first.width, second.width)
        val totalHeight = first.height + second.height
        // The two children share offsetPx of height.
        layout(width, totalHeight - offsetPx) {
            first.place(0, 0)
            // For example, with heights 100 and 80 and an offset of 20, the second child is placed
            // at y=80 and the layout height is 160.
            second.place(0, first.height - offsetPx)
        }
    }
}

@Composable
internal fun OverlappedCardsOverhangLayout(
    offset: Dp,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val offsetPx = with(LocalDensity.current) { offset.roundToPx() }

    Layout(
        modifier = modifier,
        content = content,
    ) { measurables, constraints ->
        if (measurables.size != 2) {
            throw IllegalArgumentException("OverlappedCards requires exactly two children")
        }
        val first = measurables[0].measure(constraints)
        val second = measurables[1].measure(constraints)
        val firstHeight = first.height
        val secondHeight = second.height
        val width = maxOf(first.width, second.width)
        // Keeps at least offsetPx of height below the first child.
        val height = maxOf(firstHeight + offsetPx, firstHeight - offsetPx + secondHeight)
        layout(width, height) {
            first.place(0, 0)
            second.place(0, firstHeight - offsetPx)
        }
    }
}
