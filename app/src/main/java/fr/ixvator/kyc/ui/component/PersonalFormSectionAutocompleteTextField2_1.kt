/*
 * Keyboard action that ends editing: it clears focus from the field and hides the suggestion
 * dropdown by writing to the shared visibility state.
 */
package fr.ixvator.kyc.ui.component

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

internal class PersonalFormSectionAutocompleteTextField2KeyboardActions(
    val focusManager: FocusManager,
    val isDropdownVisible: MutableState<Boolean>,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
        // Focus is cleared first; the dropdown flag is then set to false so suggestions do not
        // stay open once the keyboard action ends.
        isDropdownVisible.value = false
    }
}
