package fr.ixvator.libraries.logouteventhandler

/**
 * Callers omitting the argument get the user-initiated logout scenario, not token revocation.
 */
interface LogoutEventHandler {
    /**
     * Logout the current user, using the [LogoutEvent.UserLogout] scenario by default.
     */
    suspend fun logout(logoutEvent: LogoutEvent = LogoutEvent.UserLogout)
}
