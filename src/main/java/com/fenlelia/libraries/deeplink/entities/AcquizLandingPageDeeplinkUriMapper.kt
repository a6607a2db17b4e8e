/*
 * Builds a landing-page deep link from the URI's path when startsWithAny matches the path segments
 * against either keyword list; when neither list matches, it returns null.
 */
package com.fenlelia.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.AcquizDeepLinks
import fr.ixvator.libraries.deeplinkcore.DeepLink

internal object AcquizLandingPageDeeplinkUriMapper : DeeplinkUriMapper {

    private val EVENEMENT = listOf("evenement", "promotions")
    private val SERVICE = listOf("service", "features")

    override suspend fun invoke(uri: Uri, payload: Payload): DeepLink? = when {
        uri.pathSegments.startsWithAny(EVENEMENT).not() &&
            uri.pathSegments.startsWithAny(SERVICE).not() -> null

        else -> AcquizDeepLinks.LandingPage(uri.path.orEmpty())
    }
}
