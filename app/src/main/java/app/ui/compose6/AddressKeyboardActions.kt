/*
 * Handles the keyboard Done action for the address form. It clears focus, then reads the address,
 * postal code and city states and passes them to onSubmit in that order.
 */
package app.ui.compose6

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

class AddressKeyboardActions(
    private val kind: Int,
    private val focusManager: FocusManager,
    private val onSubmit: (String, String, String) -> Unit,
    private val addressState: MutableState<String>,
    private val postalCodeState: MutableState<String>,
    private val cityState: MutableState<String>
) : (KeyboardActionScope) -> Unit {

    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus(false)
        val addressValue = addressState.value
        val postalCodeValue = postalCodeState.value
        val cityValue = cityState.value
        // The states are read only when the action fires, so onSubmit gets the text held at that
        // moment, not the text from when the handler was built.
        onSubmit(addressValue, postalCodeValue, cityValue)
    }
}
