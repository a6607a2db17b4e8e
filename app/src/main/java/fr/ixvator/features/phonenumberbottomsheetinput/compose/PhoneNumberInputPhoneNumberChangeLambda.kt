package fr.ixvator.features.phonenumberbottomsheetinput.compose

import androidx.compose.runtime.MutableState

/**
 * Stores the new phone number, trimmed of line breaks, tabs and spaces, in [phoneNumberState].
 * */
class PhoneNumberInputPhoneNumberChangeLambda(
    private val phoneNumberState: MutableState<String>
) : (String) -> Unit {

    override fun invoke(newPhoneNumber: String) {
        // Trims only the ends, so " 06 12\n" becomes "06 12" and inner spaces stay.
        phoneNumberState.value = newPhoneNumber.trim('\n', '\t', ' ')
    }
}
