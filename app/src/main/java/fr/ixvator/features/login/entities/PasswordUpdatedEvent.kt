/*
 * Sealed set of screens to open after a password update; because the interface is sealed, a when
 * over it must cover all three variants.
 */
package fr.ixvator.features.login.entities

sealed interface PasswordUpdatedEvent {
    data class ToAddPhoneNumber(
        val maxSteps: Int,
        val currentStep: Int,
        val secureLoginCookie: String
    ) : PasswordUpdatedEvent

    data class ToEnableTwoFactorAuthentication(
        val maxSteps: Int,
        val currentStep: Int,
        val requestId: String,
        val challenge: String,
        val secureLoginCookie: String
    ) : PasswordUpdatedEvent

    /**
     * Unlike the other two variants, this one carries no step count or login cookie.
     */
    data class ToUnblockSuccess(
        val actionsTaken: ArrayList<LoginAccountBlockedUnblockSuccessActionsTakenViewData>
    ) : PasswordUpdatedEvent
}
