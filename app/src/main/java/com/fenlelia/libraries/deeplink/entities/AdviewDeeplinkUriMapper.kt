/*
 * Turns a URI whose last path segment, without the ADVIEW_SUFFIX, passes the isDigit check on its
 * part before any colon into an AdView deep link; otherwise it returns null.
 */
package com.fenlelia.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.AdviewDeepLinks
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.standardlibraryextensions.isDigit

internal object AdviewDeeplinkUriMapper {

    operator fun invoke(uri: Uri): DeepLink? {
        val pathEnd = uri.lastPathSegment?.removeSuffix(ADVIEW_SUFFIX)
        if (pathEnd.isNullOrEmpty()) return null

        val pathEndSplit = pathEnd.split(":")
        if (pathEndSplit.isEmpty() || pathEndSplit.first().isDigit().not()) return null

        // The whole trimmed segment becomes the id, colon parts included, so "123:4.htm" gives
        // "123:4".
        val id = pathEnd
        return AdviewDeepLinks.AdView(id)
    }
}
