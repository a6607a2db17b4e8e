/*
 * Parses a link into a P2P feedback deep link when its first path segment is recommandation and
 * both the itemtype and itemid queries are present, and returns null otherwise. Empty values still
 * pass, because only absence is checked.
 */
package com.fenlelia.libraries.deeplink.parsers

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.TrustDeepLinks
import javax.inject.Inject

class TrustP2PFeedbackDeeplinkUriParser @Inject constructor() : DeeplinkParser {

    @Suppress("ReturnCount")
    override suspend fun invoke(uri: Uri): DeepLink? {
        if (uri.pathSegments.firstOrNull() != RECOMMENDATION_PATH) {
            return null
        }

        val itemType = uri.getQueryParameter(ITEM_TYPE_QUERY) ?: return null
        val itemId = uri.getQueryParameter(ITEM_ID_QUERY) ?: return null

        return TrustDeepLinks.P2PFeedBack(
            itemType = itemType,
            itemId = itemId
        )
    }
}
