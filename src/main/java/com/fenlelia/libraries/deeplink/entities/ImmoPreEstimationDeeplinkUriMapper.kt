/*
 * Maps a URI to the pre-estimation deeplink when its path segments pass a startsWith check against
 * ImmoPaths.estimationPath; the payload is never read.
 */
package com.fenlelia.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.ImmoDeepLinks

/**
 * Deeplink to immo/estimation/... path.
 */
data object ImmoPreEstimationDeeplinkUriMapper : DeeplinkUriMapper {
    override suspend fun invoke(
        uri: Uri,
        payload: Payload,
    ): DeepLink? {
        // A null path turns this route off entirely.
        val estimationPath = ImmoPaths.estimationPath ?: return null
        val pathSegments = uri.pathSegments

        return ImmoDeepLinks.ImmoPreEstimation.takeIf { pathSegments.startsWith(estimationPath) }
    }
}
