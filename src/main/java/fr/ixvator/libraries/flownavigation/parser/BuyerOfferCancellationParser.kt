package fr.ixvator.libraries.flownavigation.parser

import android.net.Uri
import fr.ixvator.config.entity.ContactFeatureFlags
import fr.ixvator.libraries.flownavigation.flow.BuyerOfferCancellationFlow
import fr.ixvator.libraries.flownavigation.flow.NavigationFlow

/**
 * Parses buyer offer cancelling URIs
 * and creates a new [BuyerOfferCancellationFlow] flow with the extracted offerId uri parameter.
 *
 * Path: "/p2p/offer/cancel/"
 */
object BuyerOfferCancellationParser : NavigationFlowParser() {

    /**
     * ensureUriMatchFlow compares the uri against this path, so keep the trailing slash consistent
     * with the incoming links.
     */
    const val CANCEL_BUYER_OFFER_PATH = "/p2p/offer/cancel/"
    const val OFFER_ID_KEY = "offer"

    override fun parse(uri: Uri): NavigationFlow? {
        // A disabled flag returns null, letting other parsers or the fallback handle the uri.
        if (ContactFeatureFlags.BuyerOfferCancelCtaRouting.isDisabled) return null
        if (!ensureUriMatchFlow(uri, CANCEL_BUYER_OFFER_PATH)) return null

        // A uri without an "offer" query parameter yields null instead of a flow with a missing
        // id.
        return BuyerOfferCancellationFlow(
            offerId = uri.getQueryParameter(OFFER_ID_KEY) ?: return null
        )
    }
}
