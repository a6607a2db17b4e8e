/*
 * Accepts URIs whose path segments pass startsWith against vacances/hote/calendrier and whose last
 * segment is all digits, returning a GardaLio holiday link with that segment as listId; anything
 * else gives null.
 */
package com.fenlelia.libraries.deeplink.parsers

import android.net.Uri
import com.fenlelia.libraries.deeplink.entities.startsWith
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.HolidaysDeepLinks
import javax.inject.Inject

class GardaLioDeeplinkParser @Inject constructor() : DeeplinkParser {

    private val holidaysPaths = "vacances"
    private val hostPath = "hote"
    private val calendarPath = "calendrier"

    override suspend fun invoke(uri: Uri): DeepLink? {
        val pathSegments = uri.pathSegments
        if (!pathSegments.startsWith(listOf(holidaysPaths, hostPath, calendarPath))) return null

        val subPart = uri.lastPathSegment ?: return null
        // Example: /vacances/hote/calendrier/123 gives listId "123", while a bare
        // /vacances/hote/calendrier fails because its last segment is "calendrier". isDigit also
        // accepts non-ASCII Unicode digits.
        return if (subPart.isNotEmpty() && subPart.all(Character::isDigit)) {
            HolidaysDeepLinks.GardaLio(listId = subPart)
        } else {
            return null
        }
    }
}
