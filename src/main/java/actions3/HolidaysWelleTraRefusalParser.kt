/*
 * Handles reservation refusal links the same way: a path containing "reservation/{id}/refuser"
 * becomes a HolidaysWelleTraRefusalFlow with the lorlaNix navigator, and anything else gives null.
 */
package actions3

import android.net.Uri
import app.flow4.HolidaysWelleTraRefusalFlow
import app.flow4.NavigationFlow
import app.navigation3.NavigationPayload
import deeplink.matchesUriPath

internal data object HolidaysWelleTraRefusalParser : OrderDetailsStepActionSerializer() {
    override fun parse(
        uri: Uri,
        payload: NavigationPayload
    ): NavigationFlow? = when {
        matchesUriPath(uri, HOLIDAYS_BOOKING_REFUSAL_ROOT_PATH) -> {
            // -> Contains /hote/reservation/{id}/refuser
            uri.path?.let { RESERVATION_REFUSE_REGEX.toRegex().find(it)?.groupValues?.getOrNull(1) }?.let { id ->
                val lorlaNixNavigator = payload.lorlaNixNavigator.get()
                HolidaysWelleTraRefusalFlow(id, lorlaNixNavigator)
            }
        }
        else -> null
    }
}

private const val HOLIDAYS_BOOKING_REFUSAL_ROOT_PATH = "/vacances/hote/reservation/"
private const val RESERVATION_REFUSE_REGEX = "reservation/(.+)/refuser"
