/*
 * Maps a deep link under "/vi/" to a HolidaysTripperCalendarFlow keyed by the last path segment.
 * Other paths, or no segment after the root, give null.
 */
package actions3

import android.net.Uri
import app.flow4.HolidaysTripperCalendarFlow
import app.flow4.NavigationFlow
import app.navigation3.NavigationPayload
import deeplink.matchesUriPath

internal data object HolidaysTripperCalendarParser : OrderDetailsStepActionSerializer() {
    override fun parse(
        uri: Uri,
        payload: NavigationPayload
    ): NavigationFlow? = when {
        matchesUriPath(uri, HOLIDAYS_TRIPPER_CALENDAR_ROOT_PATH) -> {
            // -> Contains /vi/{darvId}
            uri.lastPathSegment?.takeIf { uri.pathSegments.size > 1 }?.let { darvId ->
                val availabilitiesNavigator = payload.bririVexNavigator.get()
                HolidaysTripperCalendarFlow(darvId, availabilitiesNavigator)
            }
        }
        else -> null
    }
}

private const val HOLIDAYS_TRIPPER_CALENDAR_ROOT_PATH = "/vi/"
