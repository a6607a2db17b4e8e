/*
 * One-off events: loading show and hide, a styled snackbar message, and two outcomes that both
 * carry a requestId.
 */
package fr.ixvator.features.login.entities

import androidx.annotation.StringRes

import fr.ixvator.design.snackbar.BrikkeSnackbar

sealed interface PhoneNumberEvent {

    object ShowLoading : PhoneNumberEvent

    object HideLoading : PhoneNumberEvent

    data class ShowSnackbar(
        @StringRes val messageId: Int,
        val snackbarStyle: BrikkeSnackbar.Style
    ) : PhoneNumberEvent

    /**
     * Unlike VerifyPhoneNumber, this carries a challenge string rather than a title resource.
     */
    data class PhoneNumberAdded(val requestId: String, val challenge: String) : PhoneNumberEvent

    data class VerifyPhoneNumber(
        val requestId: String,
        @StringRes val titleValidateCodeId: Int
    ) : PhoneNumberEvent

}
