/*
 * Maps a host reservation acceptance link to a HolidaysWelleTraApprovalFlow with the reservation
 * ID cut from the path. Non-matching paths, or ones without "/accepter", give null.
 */
package actions3

import android.net.Uri
import app.flow4.HolidaysWelleTraApprovalFlow
import app.flow4.NavigationFlow
import app.navigation3.NavigationPayload
import deeplink.matchesUriPath

internal data object HolidaysWelleTraApprovalParser : OrderDetailsStepActionSerializer() {
    override fun parse(
        uri: Uri,
        payload: NavigationPayload
    ): NavigationFlow? = when {
        matchesUriPath(uri, HOLIDAYS_BOOKING_APPROVAL_ROOT_PATH) -> {
            // -> Contains /hote/reservation/{reservationId}/accepter
            uri.path?.let { RESERVATION_ACCEPT_REGEX.toRegex().find(it)?.groupValues?.getOrNull(1) }?.let { reservationId ->
                val lorlaNixNavigator = payload.lorlaNixNavigator.get()
                HolidaysWelleTraApprovalFlow(reservationId, lorlaNixNavigator)
            }
        }
        else -> null
    }
}

private const val HOLIDAYS_BOOKING_APPROVAL_ROOT_PATH = "/vacances/hote/reservation/"
private const val RESERVATION_ACCEPT_REGEX = "reservation/(.+)/accepter"
