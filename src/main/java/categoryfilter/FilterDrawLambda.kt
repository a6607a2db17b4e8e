/*
 * One function-object class stands in for four callbacks, chosen by `kind`: a gradient rectangle
 * draw (0), a layout-size reporter (1), content drawing with a gap cut for a label (2), and a size
 * scaler that writes into a `MutableState` (any other value). `sizeDp` means something different
 * in each case: alpha, bottom padding, start offset in dp, or scale factor. Both the argument and
 * the holder are cast unchecked, so a holder or argument that does not match `kind` throws a
 * `ClassCastException` when the callback is invoked.
 */
package categoryfilter

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import gradients.Gradients
import app.mapsearch.MapBottomPaddingMeasured
import app.mapsearch.MapSizeMeasured
import state.SizeState
import textfield.TextFieldTokens

/**
 * Draw, layout and size callbacks sharing one class; [kind] selects the behaviour
 * and [sizeStateHolder] carries the object each of them works on.
 */
class FilterDrawLambda(
    val sizeDp: Float,
    val kind: Int,
    val sizeStateHolder: Any?,
) : (Any?) -> Any? {

    /**
     * Fixes `kind` at 3, so calls from this constructor always take the size-scaling branch.
     */
    constructor(sizeDp: Float, sizeStateHolder: MutableState<Size>) : this(sizeDp, 3, sizeStateHolder)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(drawScope: Any?): Any? {
        when (kind) {
            0 -> {
                // Here `sizeDp` is passed on as the rectangle's alpha.
                val colors = sizeStateHolder as List<Color>
                (drawScope as DrawScope).drawRect(brush = Gradients.brushOf(colors), alpha = sizeDp)
            }
            1 -> {
                // The size event is sent before the bottom-padding event.
                val onEvent = sizeStateHolder as (Any?) -> Any?
                val coordinates = drawScope as LayoutCoordinates
                onEvent(MapSizeMeasured(coordinates.size))
                onEvent(MapBottomPaddingMeasured(sizeDp))
            }
            2 -> {
                val labelSizeState = sizeStateHolder as SizeState
                val scope = drawScope as ContentDrawScope
                val labelSize = labelSizeState.get()
                val labelWidth = labelSize.width
                // A label with no width yet (zero) leaves nothing to cut out, so the content is
                // drawn unclipped.
                if (labelWidth > 0f) {
                    with(scope) {
                        val innerPadding = TextFieldTokens.labelPadding.toPx()
                        // Example: with `sizeDp` 12 at density 2 and a label padding of 8px,
                        // `startOffset` is 16. A label width of 100 then gives `right` = 16 + 100
                        // + 16 = 132 and `left` = 16 in LTR. In RTL with a width of 400, `left` =
                        // 268 and `right` = 384.
                        val startOffset = sizeDp.dp.toPx() - innerPadding
                        var right = innerPadding * 2 + (labelWidth + startOffset)
                        val left = if (layoutDirection == LayoutDirection.Rtl) {
                            size.width - right
                        } else {
                            startOffset.coerceAtLeast(0f)
                        }
                        if (layoutDirection == LayoutDirection.Rtl) {
                            right = size.width - startOffset.coerceAtLeast(0f)
                        }
                        val labelHeight = labelSize.height
                        // Leave the label area out while the content is drawn
                        clipRect(left, -labelHeight / 2, right, labelHeight / 2, ClipOp.Difference) {
                            scope.drawContent()
                        }
                    }
                } else {
                    scope.drawContent()
                }
                return Unit
            }
            else -> {
                val state = sizeStateHolder as MutableState<Size>
                val sizeValue = drawScope as Size
                // Example: a 200×100 size with `sizeDp` 0.5 is stored as 100×50.
                val width = sizeValue.width * sizeDp
                val height = sizeValue.height * sizeDp

                // Only update if different
                if (state.value.width != width || state.value.height != height) {
                    state.value = Size(width, height)
                }
                return Unit
            }
        }
        return Unit
    }
}
