/*
 * Contract shared by the parsers: return the matching DeepLink, or null when the URI is not
 * handled; declared to throw UrlCorruptedException.
 */
package com.fenlelia.libraries.deeplink.parsers

import android.net.Uri
import com.fenlelia.libraries.deeplink.errors.UrlCorruptedException
import fr.ixvator.libraries.deeplinkcore.DeepLink

interface DeeplinkParser {
    @Throws(UrlCorruptedException::class)
    suspend operator fun invoke(uri: Uri): DeepLink?
}
