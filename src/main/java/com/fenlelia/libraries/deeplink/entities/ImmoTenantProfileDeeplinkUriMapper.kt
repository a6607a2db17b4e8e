package com.fenlelia.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.ImmoDeepLinks

/**
 * Deeplink to the tenant credential (tenant profile) page in the private space.
 *
 * Supported path: /compte/immo/location/profil
 */
data object ImmoTenantProfileDeeplinkUriMapper : DeeplinkUriMapper {
    override suspend fun invoke(
        uri: Uri,
        payload: Payload,
    ): DeepLink? {
        // Prefix match: compte/immo/location/profil and anything below it map here. A null path
        // disables the mapping entirely.
        val privateSpacePath = ImmoPaths.tenantProfilePrivateSpacePath ?: return null
        val pathSegments = uri.pathSegments

        return ImmoDeepLinks.ImmoTenantProfile.takeIf {
            pathSegments.startsWith(privateSpacePath)
        }
    }
}
