package app.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

/**
 * A modifier node that enforces minimum dimensions for components.
 *
 * While the node is attached, the component is expanded to the minimum dimensions if necessary,
 * but never shrunk below its original size. The content is centered within the resulting bounds.
 */
class MinimumSizeModifierNode : Modifier.Node(), LayoutModifierNode {
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val minimumSize = com.fenlelia.spark.tools.modifiers.b.a

        val originalPlaceable = measurable.measure(constraints)
        // When detached, the measured size passes through unchanged.
        val enforceMinimumSize = isAttached
        val finalWidth = if (enforceMinimumSize) maxOf(
            originalPlaceable.width,
            minimumSize.width.roundToPx()
        ) else originalPlaceable.width

        val finalHeight = if (enforceMinimumSize)
            maxOf(
                originalPlaceable.height,
                minimumSize.height.roundToPx()
            ) else originalPlaceable.height

        return layout(
            finalWidth,
            finalHeight,
            placementBlock = CenteredPlacer(finalWidth, finalHeight, originalPlaceable),
        )
    }
}
