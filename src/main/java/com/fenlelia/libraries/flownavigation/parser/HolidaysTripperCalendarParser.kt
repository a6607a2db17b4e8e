package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import com.fenlelia.libraries.flownavigation.flow.HolidaysTripperCalendarFlow
import com.fenlelia.libraries.flownavigation.flow.NavigationFlow
import com.fenlelia.libraries.flownavigation.usecases.Payload
import fr.ixvator.config.entity.ContactFeatureFlags

/**
 * Routes "/vi/" URIs to the holiday calendar flow only while the routing flag is enabled.
 */
object HolidaysTripperCalendarParser : NavigationFlowParser() {
    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        return if (ContactFeatureFlags.HolidaysTripperCalendarCtaRouting.isDisabled()) {
            null
        } else {
            if (!ensureUriMatchFlow(uri, HOLIDAYS_TRIPPER_CALENDAR_URL_PATH)) return null
            // The last path segment is used as the ad ID, e.g. "/vi/123" gives "123". A URI with
            // no segment after the prefix returns null.
            val adId = uri.lastPathSegment?.takeIf { uri.pathSegments.size > 1 } ?: return null
            HolidaysTripperCalendarFlow(adId)
        }
    }

    const val HOLIDAYS_TRIPPER_CALENDAR_URL_PATH: String = "/vi/"
}
