/*
 * Turns a native-scheme URI with host "zensatix" into a recommendation deep link. It reads four
 * query parameters (listId, ad_title, url_image and cat_id) and adds the campaign found by
 * DomainUtils.
 */
package fr.ixvator.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.RecommendationDeepLinks
import fr.ixvator.tracking.domain.DomainUtils

internal object SelviRioDeeplinkUriMapper : DeeplinkUriMapper {

    override suspend fun invoke(uri: Uri, payload: Payload): DeepLink? {
        return if (uri.isNative() && uri.host == "zensatix") {
            // Each value is passed on as read. Missing parameters become null and none is
            // validated, so a matching URI never returns null.
            val adId = uri.getQueryParameter("listId")
            val adTitle = uri.getQueryParameter("ad_title")
            val imageUrlPredefined = uri.getQueryParameter("url_image")
            val categoryId = uri.getQueryParameter("cat_id")
            val campaign = DomainUtils.getMarketingCampaign(uri)?.campaign
            RecommendationDeepLinks.SelviRio(
                adId = adId,
                predefinedTitle = adTitle,
                categoryId = categoryId,
                predefinedImageUrl = imageUrlPredefined,
                campaign = campaign
            )
        } else {
            null
        }
    }
}
