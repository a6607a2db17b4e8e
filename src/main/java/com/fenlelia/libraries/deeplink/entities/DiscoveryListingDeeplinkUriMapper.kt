/*
 * Turns native links with host recommendations into a discovery listing deeplink that carries the
 * cat_id query value and any marketing campaign name read from the URI.
 */
package com.fenlelia.libraries.deeplink.entities

import android.net.Uri
import android.net.toURI
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.RecommendationDeepLinks
import fr.ixvator.tracking.domain.DomainUtils

internal object DiscoveryListingDeeplinkUriMapper : DeeplinkUriMapper {

    override suspend operator fun invoke(uri: Uri, payload: Payload): DeepLink? = when {
        // The native check comes first, so a web link whose host is recommendations still gives
        // null.
        uri.isNative.not() || uri.host != "recommendations" -> null
        else -> uri.getQueryParameter("cat_id").run {
            // A missing cat_id leaves categoryId null, but the deeplink is still built.
            RecommendationDeepLinks.DiscoveryListing(
                categoryId = this,
                campaignName = DomainUtils.getMarketingCampaign(uri.toURI())?.campaign
            )
        }
    }
}
