/*
 * Maps links whose path begins with one of two segment lists to a landing page that carries the
 * path, and returns null for any other link.
 */
package com.fenlelia.libraries.deeplink.parsers

import android.net.Uri
import com.fenlelia.libraries.deeplink.entities.startsWithAny
import fr.ixvator.libraries.deeplinkcore.AcquizDeepLinks
import fr.ixvator.libraries.deeplinkcore.DeepLink
import javax.inject.Inject

/**
 * Handle [evenement, promotions, service, features] path
 */
internal class AcquizLandingPageDeeplinkParser @Inject constructor() : DeeplinkParser {

    private val eventPath = listOf("evenement", "promotions")
    private val servicePath = listOf("service", "features")

    override suspend fun invoke(uri: Uri): DeepLink? {
        return if (uri.pathSegments.startsWithAny(eventPath) ||
            uri.pathSegments.startsWithAny(servicePath)
        ) {
            // The whole path is passed on as it is, and a null path becomes an empty string.
            AcquizDeepLinks.LandingPage(uri.path.orEmpty())
        } else {
            null
        }
    }
}
