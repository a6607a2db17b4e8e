/*
 * Turns a URI whose last path segment looks like "123.htm" into an ad-view deep link carrying id
 * "123"; a segment of any other shape yields null.
 */
package fr.ixvator.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.libraries.standardlibraryextensions.isDigit
import fr.ixvator.libraries.deeplink.UriCorruptedException
import fr.ixvator.libraries.deeplinkcore.AdviewDeepLinks
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.logger.logger

internal object AdviewAdDeeplinkUriMapper : DeeplinkUriMapper {
    @Suppress("ThrowsCount")
    override suspend fun invoke(uri: Uri, payload: Payload): DeepLink? {
        val adLastPath = uri.lastPathSegment ?: return null
        if (!adLastPath.endsWith(".htm")) return null

        // "abc.htm" fails the digit check and returns null, while an empty id that passes it is
        // logged and then thrown as UriCorruptedException.
        val id = adLastPath.removeSuffix(".htm")
            .takeIf { it.isDigit() } ?: return null
        if (id.isNotEmpty()) return AdviewDeepLinks.AdView(id)
        val exception = UriCorruptedException(uri, description = "Ad id not found in last path segment.")
        logger.r(exception)
        throw exception
    }
}
