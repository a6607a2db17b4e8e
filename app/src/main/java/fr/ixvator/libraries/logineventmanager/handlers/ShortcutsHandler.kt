/*
 * Single-method callback with no result; injection binds it to
 * ShortcutsUtils.addMessagingShortcut.
 */
package fr.ixvator.libraries.logineventmanager.handlers

fun interface ShortcutsHandler {
    operator fun invoke()
}
