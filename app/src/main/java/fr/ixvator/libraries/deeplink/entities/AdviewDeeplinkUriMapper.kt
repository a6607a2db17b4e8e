/*
 * Maps a Uri to an AdView deep link when its last path segment, with any trailing .htm removed, is
 * non-empty and its part before the first colon passes isDigit; otherwise yields null.
 */
package fr.ixvator.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.libraries.standardlibraryextensions.isDigit
import fr.ixvator.libraries.deeplinkcore.AdviewDeepLinks
import fr.ixvator.libraries.deeplinkcore.DeepLink

internal object AdviewDeeplinkUriMapper {

    operator fun invoke(uri: Uri): DeepLink? {
        // For example a last segment of 123456.htm gives AdView("123456"), and 12:ab.htm passes on
        // the whole key "12:ab", colon parts included.
        return uri.lastPathSegment
            ?.removeSuffix(suffix = ADVIEW_SUFFIX)
            ?.takeIf { it.isNotEmpty() }
            ?.let { key ->
                key.split(":").takeIf { params ->
                    params.isNotEmpty() && params.first().isDigit()
                }
                    ?.let { return AdviewDeepLinks.AdView(key) }
            }
    }
}
