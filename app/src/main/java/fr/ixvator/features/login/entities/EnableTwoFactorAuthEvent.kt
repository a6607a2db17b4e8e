/*
 * Sealed event set with a single case, carrying the unblock actions taken.
 */
package fr.ixvator.features.login.entities

sealed interface EnableTwoFactorAuthEvent {

    data class ToUnblockSuccess(
        val actionsTaken: ArrayList<LoginAccountBlockedUnblockSuccessActionsTakenViewData>
    ) : EnableTwoFactorAuthEvent
}
