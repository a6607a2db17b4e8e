/*
 * On a city or zip code selection, forwards the value and always moves focus to the next field.
 */
package fr.ixvator.kyc.ui.component

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

internal class PersonalFormSectionPersonalFormSection1OnValueChange1(
    val onCityZipCodeSelected: (String) -> Unit,
    val focusManager: FocusManager,
) : (String) -> Unit {
    override fun invoke(value: String) {
        onCityZipCodeSelected.invoke(value)
        focusManager.moveFocus(focusDirection = FocusDirection.Next)
    }
}
