/*
 * Reads account URIs shaped /compte/<category>/<sub> and picks an identity deep link from the two
 * segments, with a query flag deciding one case. pro/accueil gives PrivateAccount. Under part,
 * accueil gives Dac7Form or RenriRa, photo-de-profil gives RenriRaProfilePicture, and mes-annonces
 * gives DashboardAdsPart. Fewer than three segments or any other pair gives null.
 */
package com.fenlelia.libraries.deeplink.parsers

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.IdentityDeepLinks
import javax.inject.Inject

class IdentityAccountDeeplinkParser @Inject constructor() : DeeplinkParser {
    private val portalPath = "accueil"
    private val accountPath = "compte"
    private val partPath = "part"
    private val proPath = "pro"
    private val picturePath = "photo-de-profil"
    private val adsPath = "mes-annonces"
    private val dac7FormQuery = "dac7-form"
    private val dac7FormVisibleValue = "visible"

    override suspend fun invoke(uri: Uri): DeepLink? {
        val pathSegments = uri.pathSegments
        if (pathSegments.firstOrNull() != accountPath) return null

        val categoryOrTag = pathSegments.getOrNull(1) ?: return null
        val subTag = pathSegments.getOrNull(2) ?: return null

        // Only the exact value "visible" sets the flag; a missing parameter or any other value
        // counts as false. The flag matters only for part/accueil.
        val showDac7Form = uri.getQueryParameter(dac7FormQuery) == dac7FormVisibleValue

        return when {
            // Segments after the third are never read, so /compte/pro/accueil/x still matches.
            categoryOrTag == proPath && subTag == portalPath -> {
                IdentityDeepLinks.PrivateAccount
            }

            categoryOrTag == partPath -> {
                when (subTag) {
                    portalPath -> when (showDac7Form) {
                        true -> IdentityDeepLinks.Dac7Form
                        false -> IdentityDeepLinks.RenriRa
                    }

                    picturePath -> IdentityDeepLinks.RenriRaProfilePicture
                    adsPath -> IdentityDeepLinks.DashboardAdsPart
                    else -> null
                }
            }

            else -> null
        }
    }
}
