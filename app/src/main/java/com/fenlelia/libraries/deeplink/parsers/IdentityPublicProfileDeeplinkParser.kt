/*
 * Turns /profil/<id>[/demandes] into a public-profile link whose id segment must pass toUuidOrNull
 * and whose third segment picks the ad type.
 */
package com.fenlelia.libraries.deeplink.parsers

import android.net.Uri
import com.fenlelia.libraries.deeplink.entities.toUuidOrNull
import fr.ixvator.core.references.OldAdType
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.IdentityDeepLinks
import javax.inject.Inject

class IdentityPublicProfileDeeplinkParser @Inject constructor() : DeeplinkParser {
    private val profilePath = "profil"
    private val demandsKeyWord = "demandes"

    override suspend fun invoke(uri: Uri): DeepLink? {
        val pathSegments = uri.pathSegments
        if (pathSegments.firstOrNull() != profilePath) return null

        // A missing or unparsable segment returns null; the id is then passed on via toString of
        // the parsed value, not as the raw segment.
        val userId = pathSegments.getOrNull(1)
            ?.toUuidOrNull()
            ?: return null

        // Example: /profil/<id>/demandes gives APPLICATION, while /profil/<id> or any other third
        // segment gives OFFER.
        val adType = when {
            pathSegments.getOrNull(2) == demandsKeyWord -> {
                OldAdType.APPLICATION
            }

            else -> OldAdType.OFFER
        }

        return IdentityDeepLinks.PublicProfile(
            userId = userId.toString(),
            adType = adType,
        )
    }
}
