/*
 * Maps /profil/{uuid} links to a public profile deeplink and uses the optional third segment to
 * choose the ad type shown.
 */
package com.fenlelia.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.core.references.OldAdType
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.IdentityDeepLinks

internal object IdentityPublicProfileDeeplinkUriMapper : DeeplinkUriMapper {

    internal const val PROFILE_PATH = "profil"

    override suspend operator fun invoke(uri: Uri, payload: Payload): DeepLink? {
        val path = uri.pathSegments
        return when (path.firstOrNull()) {
            PROFILE_PATH -> {
                var profile: IdentityDeepLinks.PublicProfile? = null
                // If this segment is absent or toUuidOrNull yields null, profile stays null and so
                // does the whole result.
                val userId = path.getOrNull(1)?.toUuidOrNull()
                if (userId != null) {
                    // Only the exact segment demandes selects APPLICATION, so /profil/{uuid} and
                    // /profil/{uuid}/offres both default to OFFER.
                    val deepLinkAdType = when (path.getOrNull(2)) {
                        "demandes" -> OldAdType.APPLICATION
                        else -> OldAdType.OFFER
                    }
                    profile = IdentityDeepLinks.PublicProfile(userId = userId.toString(), adType = deepLinkAdType)
                }
                profile
            }
            else -> null
        }
    }
}
