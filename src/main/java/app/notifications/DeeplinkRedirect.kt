/*
 * Points a notification item at a deeplink, wrapped as TextResolver.
 */
package app.notifications

import app.ui.compose15.TextResolver

data class DeeplinkRedirect(
    val deeplink: String
): TextResolver() {
    override fun toString(): String = "Redirect(deeplink=$deeplink)"
}
