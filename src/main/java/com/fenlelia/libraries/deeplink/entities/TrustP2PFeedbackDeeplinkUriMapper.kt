/*
 * Turns a Uri whose first path segment is recommandation into a P2P feedback deeplink. Both the
 * item type and the item id query values are required.
 */
package com.fenlelia.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.TrustDeepLinks

/**
 * Maps an `Uri` to a [TrustDeepLinks.P2PFeedBack] deeplink.
 */
internal data object TrustP2PFeedbackDeeplinkUriMapper : DeeplinkUriMapper {

    override suspend operator fun invoke(
        uri: Uri,
        payload: Payload
    ): DeepLink? {
        val pathSegments = uri.pathSegments

        // Only the first segment is compared, so later segments, the host and the scheme are
        // ignored.
        if (pathSegments.firstOrNull() != RECOMMENDATION_PATH) {
            return null
        }

        // If either parameter is absent the result is null, but an empty value such as itemid= is
        // still accepted.
        val itemType = uri.getQueryParameter(ITEM_TYPE_QUERY) ?: return null
        val itemId = uri.getQueryParameter(ITEM_ID_QUERY) ?: return null

        return TrustDeepLinks.P2PFeedBack(itemType, itemId)
    }

    const val RECOMMENDATION_PATH = "recommandation"

    const val ITEM_TYPE_QUERY = "itemtype"
    const val ITEM_ID_QUERY = "itemid"
}
