/*
 * Recognizes links under /vacances/hote/calendrier and turns the final path segment into a
 * GardaLio holidays deeplink when that segment is non-empty and passes the digit check.
 */
package com.fenlelia.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.HolidaysDeepLinks
import fr.ixvator.libraries.standardlibraryextensions.isDigit

internal object GardaLioDeeplinkUriMapper : DeeplinkUriMapper {

    internal const val HOLIDAYS_PATH = "vacances"
    internal const val HOST_PATH = "hote"
    internal const val CALENDAR_PATH = "calendrier"

    override suspend operator fun invoke(uri: Uri, payload: Payload): DeepLink? {
        val path = uri.pathSegments
        return when {
            // The id is taken from lastPathSegment, not a fixed index:
            // /vacances/hote/calendrier/123 gives 123, while the bare prefix gives calendrier,
            // which must also pass the digit check to produce a link.
            !path.startsWith(listOf(HOLIDAYS_PATH, HOST_PATH, CALENDAR_PATH)) -> null
            else -> uri.lastPathSegment
                ?.takeIf { it.isNotEmpty() && it.isDigit() }
                ?.let {
                    HolidaysDeepLinks.GardaLio(id = it)
                }
        }
    }
}
