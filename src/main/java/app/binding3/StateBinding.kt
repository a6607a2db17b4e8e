/*
 * Dispatches on mode, writes an incoming value into two shared MutableState cells, then calls
 * callback; the secondary constructor fixes mode at 2, so it always takes the text-field-value
 * branch.
 */
package app.binding3

import text.TextRange
import input.TextFieldValue
import focus.BooleanState
import focus.FocusState
import androidx.compose.runtime.MutableState

class StateBinding(
    val callback: (Any?) -> Unit,
    val firstState: MutableState<Any?>,
    val secondState: MutableState<Any?>,
    // Selects which kind of value invoke() handles: 0 = text, 1 = focus, otherwise text field value
    val mode: Int
) : (Any?) -> Unit {

    constructor(
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        callback: (Any?) -> Unit
    ) : this(callback, firstState, secondState, 2)

    override fun invoke(v: Any?) {
        when (mode) {
            0 -> {
                firstState.value = v as String
                // After each text change, secondState is set to true, whatever it held before.
                secondState.value = true
                callback(v)
            }

            1 -> {
                val fieldState = (v as FocusState) as BooleanState
                // Fires only on focus loss after a focused period, since firstState still holds
                // the previous flag here and is overwritten after.
                if (!fieldState.isFocused() && firstState.value as Boolean) {
                    callback.invoke(secondState.value as String)
                }
                firstState.value = fieldState.isFocused()
            }

            else -> {
                val tfv = v as TextFieldValue
                firstState.value = TextRange(tfv.selection)
                secondState.value = tfv.composition
                // Only the plain text reaches callback, after selection and composition are
                // stored.
                callback.invoke(tfv.content.text)
            }
        }
    }
}
