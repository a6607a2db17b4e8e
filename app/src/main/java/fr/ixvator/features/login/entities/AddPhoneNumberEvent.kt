/*
 * Closed set of events the add-phone-number step can emit: unblock success with the actions taken,
 * or a two-factor step carrying its own step and session values.
 */
package fr.ixvator.features.login.entities

sealed interface AddPhoneNumberEvent {

    data class ToUnblockSuccess(
        val actionsTaken: ArrayList<LoginAccountBlockedUnblockSuccessActionsTakenViewData>
    ) : AddPhoneNumberEvent

    data class ToEnableTwoFactorAuthentication(
        val maxSteps: Int,
        val currentStep: Int,
        val requestId: String,
        val challenge: String,
        val secureLoginCookie: String,
    ) : AddPhoneNumberEvent
}
