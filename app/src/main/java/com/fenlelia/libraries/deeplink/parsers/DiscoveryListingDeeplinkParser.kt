/*
 * Recognises URIs that pass isNative for the injected brand name and have the host
 * "recommendations", and turns them into a discovery listing. The category comes from the "cat_id"
 * query parameter, and the tag comes from DomainUtils' marketing-campaign lookup on the
 * java.net.URI form. Other URIs give null.
 */
package com.fenlelia.libraries.deeplink.parsers

import android.net.Uri
import android.net.toURI
import com.fenlelia.libraries.deeplink.entities.isNative
import fr.ixvator.coreinjection.qualifier.MarketPlaceBrandName
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.RecommendationDeepLinks
import fr.ixvator.tracking.domain.DomainUtils
import javax.inject.Inject

class DiscoveryListingDeeplinkParser @Inject constructor(
    @MarketPlaceBrandName private val marketPlaceBrandName: String,
) : DeeplinkParser {

    private val discoveryListingHost = "recommendations"

    /**
     * Both fields can be null: a missing cat_id gives a null categoryId, and a null campaign
     * result gives a null tagInfo.
     */
    override suspend operator fun invoke(uri: Uri): DeepLink? {
        return if (isDiscoveryListingUri(uri)) {
            RecommendationDeepLinks.DiscoveryListing(
                categoryId = uri.getQueryParameter("cat_id"),
                tagInfo = DomainUtils.getMarketingCampaign(uri.toURI())?.campaign
            )
        } else {
            null
        }
    }

    /**
     * The match is decided by host, not by path, so the path of a matching URI is never inspected.
     */
    private fun isDiscoveryListingUri(uri: Uri): Boolean {
        return uri.isNative(marketPlaceBrandName) &&
            uri.host == discoveryListingHost
    }
}
