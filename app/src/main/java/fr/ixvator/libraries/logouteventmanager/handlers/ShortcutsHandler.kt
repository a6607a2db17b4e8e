/*
 * Non-suspending fun interface; UnsetUserModule adapts ShortcutsUtils.addMessagingShortcut into
 * it.
 */
package fr.ixvator.libraries.logouteventmanager.handlers

fun interface ShortcutsHandler {

    operator fun invoke()
}
