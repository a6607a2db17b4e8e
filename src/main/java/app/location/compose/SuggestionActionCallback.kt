/*
 * Passes a value to onSelected, calls a() on the optional focusManager and, in some modes, writes
 * textState. Mode 0 takes a LocationModel and empties the text. Mode 2 is the secondary
 * constructor's default and reads the TextFieldValue held in textState. Any other mode takes a
 * String and stores it as the text.
 */
package app.location.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.e1_2
import androidx.compose.ui.text.input.TextFieldValue
import fr.ixvator.core.search.LocationModel

class SuggestionActionCallback(

    val onSelected: (Any?) -> Unit,

    val focusManager: e1_2?,

    val textState: MutableState<Any?>,

    val mode: Int
) : (Any?) -> Unit {

    constructor(
        focusManager: e1_2?,
        onSelected: (Any?) -> Unit,
        textState: MutableState<Any?>
    ) : this(
        onSelected = onSelected,
        focusManager = focusManager,
        textState = textState,
        mode = 2
    )

    override fun invoke(p1: Any?) {
        when (mode) {

            0 -> {
                val model = p1 as LocationModel

                onSelected(model)

                focusManager?.a()

                textState.value = ""
            }

            2 -> {
                // Unlike the other modes, focusManager is called before onSelected, and textState
                // is left unchanged.
                focusManager?.a()

                onSelected(
                    (textState.value as TextFieldValue)
                        .a
                        .b
                )
            }

            else -> {
                val text = p1 as String

                onSelected(text)

                focusManager?.a()

                textState.value = text
            }
        }
    }
}
