/*
 * Builds a RealEstateRentalProfileSharingFlow from the "/immo/share/profil" link. Both listId and
 * landlordUserId query parameters are required, and nothing here throws.
 */
package actions3

import android.net.Uri
import deeplinks.matchesUriPath
import app.flow4.NavigationFlow
import app.flow4.RealEstateRentalProfileSharingFlow
import app.navigation3.NavigationPayload
import textutils.isNotNullOrEmpty

internal data object RealEstateRentalProfileSharingParser : DeepLinkParser() {
    override fun parse(uri: Uri, payload: NavigationPayload): NavigationFlow? {
        if (!matchesUriPath(uri, "/immo/share/profil")) return null

        // A value rejected by isNotNullOrEmpty ends parsing with null, not an exception, unlike
        // the purchase parsers.
        val listId = uri.getQueryParameter("listId").takeIf { it.isNotNullOrEmpty() } ?: return null
        val landlordUserId = uri.getQueryParameter("landlordUserId").takeIf { it.isNotNullOrEmpty() } ?: return null
        // The arguments are positional in the order navigator, listId, landlordUserId, so swapping
        // the two IDs would compile unnoticed.
        return RealEstateRentalProfileSharingFlow(payload.realEstateRentalProfileSharingNavigator.get(), listId, landlordUserId)
    }
}
