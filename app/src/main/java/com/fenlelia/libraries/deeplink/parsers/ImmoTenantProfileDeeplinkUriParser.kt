/*
 * Returns ImmoTenantProfile when the path segments pass startsWith against
 * ImmoPaths.tenantProfilePrivateSpacePath, and null otherwise; no parameters are read.
 */
package com.fenlelia.libraries.deeplink.parsers

import android.net.Uri
import com.fenlelia.libraries.deeplink.entities.ImmoPaths
import com.fenlelia.libraries.deeplink.entities.startsWith
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.ImmoDeepLinks
import javax.inject.Inject

class ImmoTenantProfileDeeplinkUriParser @Inject constructor() : DeeplinkParser {

    override suspend fun invoke(uri: Uri): DeepLink? {
        // A null shared path makes every URI return null.
        val pathSegmentsUri = ImmoPaths.tenantProfilePrivateSpacePath ?: return null
        val pathSegments = uri.pathSegments

        return if (pathSegments.startsWith(pathSegmentsUri)) {
            ImmoDeepLinks.ImmoTenantProfile
        } else {
            null
        }
    }
}
