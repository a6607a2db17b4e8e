/*
 * Plain suspending interface, so ServicesLogoutModule implements it with an object expression.
 */
package fr.ixvator.libraries.logouteventmanager.handlers

interface NotificationHandler {

    suspend operator fun invoke()
}
