/*
 * Returns ImmoPreEstimation for any URI whose path segments pass startsWith against
 * ImmoPaths.estimationPath, and null otherwise.
 */
package com.fenlelia.libraries.deeplink.parsers

import android.net.Uri
import com.fenlelia.libraries.deeplink.entities.ImmoPaths
import com.fenlelia.libraries.deeplink.entities.startsWith
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.ImmoDeepLinks
import javax.inject.Inject

class ImmoPreEstimationDeeplinkUriParser @Inject constructor() : DeeplinkParser {

    override suspend fun invoke(uri: Uri): DeepLink? {
        // When the shared path is null, this parser returns null rather than throwing.
        val estimationPath = ImmoPaths.estimationPath ?: return null
        val pathSegments = uri.pathSegments

        return if (pathSegments.startsWith(estimationPath)) {
            ImmoDeepLinks.ImmoPreEstimation
        } else {
            null
        }
    }
}
