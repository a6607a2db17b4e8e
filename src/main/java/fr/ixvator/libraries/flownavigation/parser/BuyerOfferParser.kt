package fr.ixvator.libraries.flownavigation.parser

import android.net.Uri
import fr.ixvator.config.entity.ContactFeatureFlags
import fr.ixvator.libraries.flownavigation.flow.BuyerOfferFlow
import fr.ixvator.libraries.flownavigation.flow.NavigationFlow

/**
 * Parses buyer offer URIs and creates a new [BuyerOfferFlow] flow with the extracted adId uri parameter.
 *
 * Path: "/ar/buyerOffer/$adId"
 */
object BuyerOfferParser : NavigationFlowParser() {

    /**
     * The ad id is the last path segment, for example "/ar/buyerOffer/123" gives "123".
     */
    const val BUYER_OFFER_PATH = "/ar/buyerOffer/"

    override fun parse(uri: Uri): NavigationFlow? {
        // A disabled flag returns null so the uri is left to other parsers.
        if (ContactFeatureFlags.BuyerOfferCtaRouting.isDisabled) return null
        if (!ensureUriMatchFlow(uri, BUYER_OFFER_PATH)) return null

        // Only the final segment is read, so any extra segment after the id would be taken as the
        // ad id.
        return BuyerOfferFlow(
            adId = uri.lastPathSegment ?: return null
        )
    }
}
