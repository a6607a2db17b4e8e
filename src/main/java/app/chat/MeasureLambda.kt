/*
 * Three-argument lambda used in two roles chosen by kind. Kind 0 is a measure block: it measures
 * the node against constraints built from two int states and reports a layout of the child's size.
 * Kind 1 is a composable call to ControlDefaults.instance.control with the interaction source,
 * colors and enabled flag. strWidth doubles as that enabled flag in kind 1.
 */
package app.chat

import app.compose.interaction.InteractionSource
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import ui.density.ConstraintMath
import ui.density.Constraints

class MeasureLambda private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val strWidth: Boolean
) : (Any?, Any?, Any?) -> Any? {

    constructor(interactionSource: InteractionSource, colors: ControlColors, enabled: Boolean) :
        this(1, interactionSource, colors, enabled)

    /**
     * Kind 0: widthState is read as the preferred width and heightState as the maximum height,
     * both clamped to the incoming constraints.
     */
    constructor(strWidth: Boolean, widthState: MutableIntState, heightState: MutableIntState) :
        this(0, widthState, heightState, strWidth)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = p1 as MeasureScope
                val measurable = p2 as LayoutNode
                val constraints = (p3 as Constraints).value
                val leftWidth = first as MutableIntState
                val minimum = ComponentSizes.minimum
                val fixed = ConstraintMath.constrainWidth(leftWidth.value, constraints)
                // Minimum height is dropped to 0, so the child may be shorter than the height
                // state but not taller.
                val right = ConstraintMath.constrainHeight((second as MutableIntState).value, constraints)
                // With strWidth the width is pinned, otherwise the incoming width bounds are kept
                val measured = measurable.measureForConstraints(
                    Constraints.copy(
                        constraints,
                        if (strWidth) fixed else Constraints.minWidth(constraints),
                        if (!strWidth) Constraints.maxWidth(constraints) else fixed,
                        0,
                        right,
                        4
                    )
                )
                val width = measured.width
                val height = measured.height
                val placer = PlaceableHolder(measured, 0)
                scope.layout(width, height, emptyMap(), placer)
            }
            else -> {
                // In this role p1 is ignored and p2 is the Composer; the call returns Unit instead
                // of a measure result.
                val composer = p2 as Composer
                ControlDefaults.instance.control(
                    first as InteractionSource,
                    null,
                    second as ControlColors,
                    strWidth,
                    0L,
                    composer,
                    196608
                )
                Unit
            }
        }
    }
}
