/*
 * Carries a deeplink string as a DeliveryCheckKt subtype, with no further behaviour.
 */
package app.coroutine.base

import app.ui.compose15.DeliveryCheckKt

data class Redirect(val deeplink: String) : DeliveryCheckKt()
