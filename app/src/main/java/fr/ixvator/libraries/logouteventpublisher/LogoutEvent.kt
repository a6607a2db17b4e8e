package fr.ixvator.libraries.logouteventpublisher

/**
 * Sealed, so a `when` over logout events must handle both cases and stays exhaustive.
 */
sealed interface LogoutEvent {

    /**
     * To identify that the user logged out
     */
    data object UserLogout : LogoutEvent

    /**
     * To identify that the user's tokens are dismissed
     */
    data object RevokedToken : LogoutEvent
}
