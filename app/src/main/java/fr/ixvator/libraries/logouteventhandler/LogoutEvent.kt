/*
 * Closed set of logout causes, so a `when` over them can skip `else`.
 */
package fr.ixvator.libraries.logouteventhandler

sealed interface LogoutEvent {
    data object UserLogout : LogoutEvent

    data object RevokedToken : LogoutEvent
}
