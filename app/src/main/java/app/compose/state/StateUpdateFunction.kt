/*
 * Wraps a MutableState as a one-argument function whose kind picks the action. It can toggle a
 * stored Boolean, store an IntSize argument, or compute an IntOffset from the stored IntSize. The
 * offset kind leaves the state unchanged.
 */
package app.compose.state

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

class StateUpdateFunction(
    val state: MutableState<Any>,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                // Assumes the state holds a Boolean; any other value throws ClassCastException.
                state.value = (state.value as Boolean).not()
                return Unit
            }
            1 -> {
                state.value = p as IntSize
                return Unit
            }
            2 -> {
                // Centers content of the stored size inside a zero-sized space.
                val size = state.value as IntSize
                val layoutDirection = LayoutDirection.Ltr
                // For a stored 100x40 size, centerX is -50 and centerY is -20 and both biases are
                // zero, so the result is IntOffset(-50, -20).
                val centerX = (0 - size.width) / 2.0f
                val centerY = (0 - size.height) / 2.0f
                val horizontalBias = if (layoutDirection == LayoutDirection.Ltr) 0.0f else -1 * 0.0f
                val verticalBias = 0.0f
                return IntOffset(
                    Math.round((horizontalBias + 1) * centerX),
                    Math.round((1 + verticalBias) * centerY)
                )
            }
            else -> {
                // Any unlisted kind behaves like kind 0.
                state.value = (state.value as Boolean).not()
                return Unit
            }
        }
    }

}
