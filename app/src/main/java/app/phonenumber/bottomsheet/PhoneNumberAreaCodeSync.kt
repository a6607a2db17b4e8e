/*
 * Keeps the held area code in step with the state's area code, and wipes the entered phone number
 * whenever the two differ.
 */
package app.phonenumber.bottomsheet

import androidx.compose.runtime.MutableState
import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputState

fun PhoneNumberAreaCodeSync(
    state: PhoneNumberBottomSheetInputState,
    areaCodeState: MutableState<PhoneNumberBottomSheetInputState.AreaCode>,
    phoneNumberState: MutableState<String>,
) {
    if (state.areaCode != areaCodeState.value) {
        // clear phone number field in case we changed country code
        phoneNumberState.value = ""
        // The held value is updated after the clear, so later calls with the same area code skip
        // the block and leave the typed number alone.
        areaCodeState.value = state.areaCode
    }
}
