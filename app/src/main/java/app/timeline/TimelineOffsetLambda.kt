/*
 * Function object whose behaviour is picked by kind: some kinds record layout measurements or a
 * raw float into a shared MutableFloatState, others read that state back as a horizontal offset.
 */
package app.timeline

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.IntOffset

class TimelineOffsetLambda(
    private val state: MutableFloatState,
    private val kind: Int,
) : (Any) -> Any {

    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                state.floatValue = (p1 as LayoutCoordinates).size.width.toFloat()
                return Unit
            }
            1 -> {
                state.floatValue = (p1 as LayoutCoordinates).positionInParent().x
                return Unit
            }
            // The float is truncated toward zero, so a stored 12.7 becomes IntOffset(12, 0); y is
            // always zero.
            2, 3, 4 -> return IntOffset(state.floatValue.toInt(), 0)
            else -> {
                state.floatValue = p1 as Float
                return Unit
            }
        }
    }
}
