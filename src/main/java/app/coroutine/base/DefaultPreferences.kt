/*
 * Holds nullable email, push and web flags as a DeliveryCheckKt subtype; toString labels it
 * Default.
 */
package app.coroutine.base

import app.ui.compose15.DeliveryCheckKt

data class DefaultPreferences(
    val email: Boolean?,
    val push: Boolean?,
    val web: Boolean?,
) : DeliveryCheckKt() {

    override fun toString(): String = "Default(email=$email, push=$push, web=$web)"
}
