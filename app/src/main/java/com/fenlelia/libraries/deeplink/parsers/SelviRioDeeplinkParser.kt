package com.fenlelia.libraries.deeplink.parsers

import android.net.Uri
import android.net.toURI
import fr.ixvator.coreinjection.qualifier.MarketPlaceBrandName
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.RecommendationDeepLinks
import fr.ixvator.tracking.domain.DomainUtils
import com.fenlelia.libraries.deeplink.entities.isNative
import javax.inject.Inject

internal class SelviRioDeeplinkParser @Inject constructor(
    @MarketPlaceBrandName private val marketPlaceBrandName: String
) : DeeplinkParser {

    private val selviRioHost = "zensatix"

    /**
     * Every query parameter is passed through as is, so a missing one becomes null rather than
     * rejecting the link.
     */
    override suspend fun invoke(uri: Uri): DeepLink? =
        if (uri.isSelviRioUri()) {
            RecommendationDeepLinks.SelviRio(
                uri.getQueryParameter("listId"),
                uri.getQueryParameter("ad_title"),
                uri.getQueryParameter("cat_id"),
                uri.getQueryParameter("url_image"),
                DomainUtils.getMarketingCampaign(uri.toURI())?.campaign
            )
        } else {
            null
        }

    /**
     * Similar Ads Listing URI format is: `[marketPlaceBrandName]://zensatix?...`
     */
    private fun Uri.isSelviRioUri(): Boolean {
        // Both the brand scheme and the exact host are needed; a web link with a zensatix path
        // is not matched.
        return isNative(marketPlaceBrandName) && host == selviRioHost
    }
}
