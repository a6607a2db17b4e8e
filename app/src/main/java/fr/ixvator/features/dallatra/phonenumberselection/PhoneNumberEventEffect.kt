/*
 * Turns the state's pending event into callbacks. A verify event hands its request id to
 * onVerifyPhoneNumber, and each of the three error events hands a localized message to
 * onErrorMessage.
 */
package fr.ixvator.features.dallatra.phonenumberselection

import android.content.res.Resources
import fr.ixvator.features.dallatra.R
import fr.ixvator.features.dallatra.phonenumberselection.PhoneNumberSelectionState.Event

internal suspend fun PhoneNumberEventEffect(
    state: PhoneNumberSelectionState,
    onVerifyPhoneNumber: (String) -> Unit,
    onErrorMessage: (String) -> Unit,
    resources: Resources,
    onComplete: () -> Unit,
) {
    // The when is an expression, so it must cover every Event subtype, and a new subtype will not
    // compile until it gets a branch here.
    when (state.event) {
        is Event.None -> return
        is Event.VerifyPhoneNumber -> {
            onVerifyPhoneNumber(state.event.requestId)
        }
        is Event.NetworkError -> {
            // Notify the user and invoke the callback
            onErrorMessage(
                resources.getString(R.string.userAccount_networkErrorHapticFeedbackMessage)
            )
        }
        is Event.TooManyAttemptsError -> {
            // Notify the user and invoke the callback
            onErrorMessage(
                resources.getString(R.string.userAccount_tooManyAttemptsErrorHapticFeedbackMessage)
            )
        }
        is Event.TechnicalError -> onErrorMessage(
            resources.getString(R.string.userAccount_technicalErrorHapticFeedbackMessage)
        )
    }.also {
        // Runs once after any event except None, whose branch returns from the whole function
        // before also is reached.
        onComplete()
    }
}
