/*
 * Turns a native-scheme URI with host "reco_routing" into a recommendation routing deep link. It
 * carries the cat_id query value and the campaign that DomainUtils extracts. Either value may be
 * null, and any other URI returns null.
 */
package fr.ixvator.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.RecommendationDeepLinks
import fr.ixvator.tracking.domain.DomainUtils

internal object RecoRoutingDeeplinkUriMapper : DeeplinkUriMapper {

    override suspend fun invoke(uri: Uri, payload: Payload): DeepLink? {
        return if (uri.isNative() && uri.host == "reco_routing") {
            val adId = uri.getQueryParameter("cat_id")
            val campaign = DomainUtils.getMarketingCampaign(uri)?.campaign
            RecommendationDeepLinks.RecoRouting(adId, campaign)
        } else {
            null
        }
    }
}
