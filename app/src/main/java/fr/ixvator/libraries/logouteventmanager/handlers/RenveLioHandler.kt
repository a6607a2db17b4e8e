/*
 * Non-suspending fun interface; UnsetUserModule adapts RenveLioUseCaseOld.onLogOut into it.
 */
package fr.ixvator.libraries.logouteventmanager.handlers

fun interface RenveLioHandler {

    operator fun invoke()
}
