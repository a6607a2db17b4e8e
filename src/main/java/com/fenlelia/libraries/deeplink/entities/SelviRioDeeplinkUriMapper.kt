/*
 * Builds a recommendation deeplink from a native-scheme Uri whose host is zensatix. It copies four
 * query parameters and the marketing campaign that DomainUtils finds in the Uri. Any other Uri
 * gives null.
 */
package com.fenlelia.libraries.deeplink.entities

import android.net.Uri
import android.net.toURI
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.RecommendationDeepLinks
import fr.ixvator.tracking.domain.DomainUtils

/**
 * Maps an `Uri` to a [RecommendationDeepLinks.SelviRio] deeplink.
 */
internal object SelviRioDeeplinkUriMapper : DeeplinkUriMapper {

    override suspend operator fun invoke(
        uri: Uri,
        payload: Payload
    ): DeepLink? = if (uri.isNative() && uri.host == "zensatix") {
        with(uri) {
            // Each query parameter is passed as read, so a missing one becomes null instead of
            // rejecting the Uri.
            RecommendationDeepLinks.SelviRio(
                listId = getQueryParameter("listId"),
                adTitle = getQueryParameter("ad_title"),
                categoryId = getQueryParameter("cat_id"),
                imageUrl = getQueryParameter("url_image"),
                trackingOrigin = DomainUtils.getMarketingCampaign(toURI())?.campaign,
            )
        }
    } else {
        null
    }
}
