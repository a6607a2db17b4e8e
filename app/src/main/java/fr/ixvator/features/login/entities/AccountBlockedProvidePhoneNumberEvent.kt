/*
 * Declares a closed set of one-off view events: loading on and off, a styled snackbar from a
 * string resource, and two follow-up steps that each carry a request id.
 */
package fr.ixvator.features.login.entities

import androidx.annotation.StringRes
import fr.ixvator.design.snackbar.BrikkeSnackbar

sealed interface AccountBlockedProvidePhoneNumberEvent {
    object ShowLoading : AccountBlockedProvidePhoneNumberEvent

    object HideLoading : AccountBlockedProvidePhoneNumberEvent

    data class VerifyPhoneNumber(
        val requestId: String,
        @StringRes
        val titleValidateCodeId: Int,
    ) : AccountBlockedProvidePhoneNumberEvent

    data class ShowSnackbar(
        @StringRes
        val messageId: Int,
        val snackbarStyle: BrikkeSnackbar.Style,
    ) : AccountBlockedProvidePhoneNumberEvent

    /**
     * Unlike VerifyPhoneNumber, this carries a challenge string instead of a title resource.
     */
    data class PhoneNumberAdded(
        val requestId: String,
        val challenge: String,
    ) : AccountBlockedProvidePhoneNumberEvent
}
