/*
 * Maps native Uris with host ad_selection to an AdSelection recommendation link, passing the
 * cat_id query parameter and the campaign DomainUtils reads from the Uri; either may be null.
 */
package fr.ixvator.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.RecommendationDeepLinks
import fr.ixvator.tracking.domain.DomainUtils

internal object AdSelectionDeeplinkUriMapper : DeeplinkUriMapper {

    override suspend fun invoke(uri: Uri, payload: Payload): DeepLink? {
        return if (uri.isNative() && uri.host == "ad_selection") {
            RecommendationDeepLinks.AdSelection(
                categoryId = uri.getQueryParameter("cat_id"),
                xCampaign = DomainUtils.getMarketingCampaign(uri)?.campaign,
            )
        } else {
            null
        }
    }
}
