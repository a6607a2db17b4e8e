/*
 * Turns focus changes on a field into autofill calls for one node: gaining focus requests autofill
 * for it, and losing focus cancels autofill for it.
 */
package fr.ixvator.features.login.compose.login

import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.focus.FocusState

class EmailFieldFocusHandler(
    private val autofill: Autofill?,
    private val autofillNode: AutofillNode
) : Function1<FocusState, Unit> {
    override fun invoke(focusState: FocusState) {
        // A null autofill makes every focus change a no-op.
        val autofill = autofill ?: return
        val autofillNode = autofillNode

        if (focusState.isFocused) {
            autofill.requestAutofillForNode(autofillNode)
        } else if (!focusState.isFocused) {
            autofill.cancelAutofillForNode(autofillNode)
        }
    }
}
