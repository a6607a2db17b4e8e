/*
 * Walks the first three segments of /compte links to pick an identity destination.
 * /compte/pro/accueil gives the private account. Under /compte/part, the third segment chooses
 * between the profile picture, the ads dashboard and the part portal. The portal case also reads
 * the dac7-form query and opens the DAC7 form instead when it says visible. A missing segment or
 * an unmatched value at any level ends in null, and segments after the third are never checked.
 */
package com.fenlelia.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.IdentityDeepLinks

internal object IdentityAccountDeeplinkUriMapper : DeeplinkUriMapper {

    internal const val ACCOUNT_PATH = "compte"
    internal const val PRO_PATH = "pro"
    internal const val PART_PATH = "part"
    internal const val PORTAL_PATH = "accueil"
    internal const val PICTURE_PATH = "photo-de-profil"
    internal const val ADS_PATH = "mes-annonces"
    internal const val DAC7_FORM_QUERY = "dac7-form"
    internal const val DAC7_FORM_VISIBLE_VALUE = "visible"

    override suspend operator fun invoke(uri: Uri, payload: Payload): DeepLink? {
        val path = uri.pathSegments
        // An empty path has no first segment, so it returns null before any matching.
        val part = path.firstOrNull() ?: return null

        return when (part) {
            ACCOUNT_PATH -> {
                // /compte alone has no second segment and returns null here.
                val subPart = path.getOrNull(1) ?: return null
                when (subPart) {
                    PRO_PATH -> {
                        when (path.getOrNull(2)) {
                            PORTAL_PATH -> IdentityDeepLinks.PrivateAccount
                            else -> null
                        }
                    }

                    PART_PATH -> {
                        when (path.getOrNull(2)) {
                            PICTURE_PATH -> IdentityDeepLinks.RenriRaProfilePicture
                            PORTAL_PATH -> {
                                // Exact, case-sensitive comparison: ?dac7-form=visible gives
                                // Dac7Form, while an absent parameter or Visible gives RenriRa.
                                val dac7Visible = uri.getQueryParameter(
                                    DAC7_FORM_QUERY
                                ) == DAC7_FORM_VISIBLE_VALUE

                                if (dac7Visible) {
                                    IdentityDeepLinks.Dac7Form
                                } else {
                                    IdentityDeepLinks.RenriRa
                                }
                            }
                            ADS_PATH -> {
                                IdentityDeepLinks.DashboardAdsPart
                            }
                            else -> null
                        }
                    }
                    else -> null
                }
            }
            else -> null
        }
    }
}
