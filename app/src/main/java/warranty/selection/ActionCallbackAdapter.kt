/*
 * Turns an event listener that takes Any into a callback with no arguments, and the index decides
 * how the event is checked first. Some indices fire only on a matching event, some cast the event
 * and then fire, and the rest, including any index not listed, fire on every call.
 */
package warranty.selection

import androidx.compose.ui.focus.FocusState
import androidx.lifecycle.Lifecycle

class ActionCallbackAdapter(private val index: Int, private val callback: Function0<kotlin.Unit>) : Function1<Any, kotlin.Unit> {

    override fun invoke(event: Any) {
        when (index) {
            0, 1 -> {
                // Indices 0 and 1 fire only when the event is true; an event that is not a Boolean
                // throws ClassCastException.
                if (event as Boolean) {
                    callback()
                }
            }
            2 -> {
                event as Int
                callback()
            }
            3 -> callback()
            4 -> {
                event as Throwable
                callback()
            }
            5 -> callback()
            6 -> callback()
            7 -> {
                event as Boolean
                callback()
            }
            9 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    callback()
                }
            }
            8 -> {
                val focusState = event as FocusState
                if (focusState.isFocused) {
                    callback()
                }
            }
            10 -> callback()
            11 -> callback()
            12 -> {
                event as Int
                callback()
            }
            else -> callback()
        }
    }
}
