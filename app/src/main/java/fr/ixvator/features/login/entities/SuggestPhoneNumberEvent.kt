/*
 * One-shot events for the phone-number suggestion screen: loading toggles, snackbar messages, a
 * request to verify the number and confirmation that it was added.
 */
package fr.ixvator.features.login.entities

import androidx.annotation.StringRes
import fr.ixvator.design.snackbar.BrikkeSnackbar

internal sealed interface SuggestPhoneNumberEvent {
    object PhoneNumberAdded : SuggestPhoneNumberEvent
    object ShowLoading : SuggestPhoneNumberEvent
    object HideLoading : SuggestPhoneNumberEvent
    data class ShowSnackbar(@StringRes val messageId: Int, val snackbarStyle: BrikkeSnackbar.Style) : SuggestPhoneNumberEvent
    data class VerifyPhoneNumber(val requestId: String, @StringRes val titleValidateCodeId: Int) : SuggestPhoneNumberEvent
}
