/*
 * Text-change handler that stores the new text, reopens the dropdown on every keystroke, and only
 * then forwards the value to the caller.
 */
package fr.ixvator.kyc.ui.component

import androidx.compose.runtime.MutableState

internal class PersonalFormSectionAutocompleteTextField2OnValueChange(
    val onValueChange: (String) -> Unit,
    val text: MutableState<String>,
    val isDropdownVisible: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        text.value = value
        isDropdownVisible.value = true
        onValueChange(value)
    }
}
