/*
 * Layout modifier node that lets its content measure wider than the parent allows, reading the
 * mutable padding on each measure.
 */
package app.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Measures the content with its maximum width increased by twice [padding].
 */
public class PaddingNode : Modifier.Node(), LayoutModifierNode {
    public var padding: Dp = 0.dp

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // For example, padding 8dp at density 2 adds 32px, so a 300px maximum becomes 332px while
        // the minimum stays as given.
        val placeable =
            measurable.measure(
                constraints.copy(maxWidth = (padding * 2).roundToPx() + constraints.maxWidth),
            )
        // The node reports the content's own size, which may exceed the incoming maximum, and
        // places the content at the top-left.
        return layout(
            placeable.width,
            placeable.height,
        ) {
            placeable.place(0, 0)
        }
    }
}
