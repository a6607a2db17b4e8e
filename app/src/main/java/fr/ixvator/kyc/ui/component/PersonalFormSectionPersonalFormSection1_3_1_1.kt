/*
 * Birthdate input handler that forwards only the digits of short enough input and advances focus
 * once input reaches eight characters.
 */
package fr.ixvator.kyc.ui.component

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

internal class PersonalFormSectionPersonalFormSection1OnValueChange(
    val onBirthdateChanged: (String) -> Unit,
    val focusManager: FocusManager,
) : (String) -> Unit {
    /**
     * Both checks use the raw input length before filtering; for example, "01021990" is forwarded
     * unchanged and moves focus, while "0102199" is forwarded without moving focus.
     */
    override fun invoke(it: String) {
        // Only digits are kept, and input longer than 8 characters is ignored
        if (it.length <= 8) {
            onBirthdateChanged(it.filter(Char::isDigit))
        }

        if (it.length == 8) {
            focusManager.moveFocus(focusDirection = FocusDirection.Next)
        }
    }
}
