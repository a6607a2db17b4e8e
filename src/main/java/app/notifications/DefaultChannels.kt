/*
 * Default notification channel flags for email, push and web; each may be null.
 */
package app.notifications

import app.ui.compose15.TextResolver

data class DefaultChannels(
    val email: Boolean?,
    val push: Boolean?,
    val web: Boolean?
): TextResolver() {
    override fun toString(): String = "Default(email=$email, push=$push, web=$web)"
}
