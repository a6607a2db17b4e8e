package fr.ixvator.libraries.flownavigation.parser

import android.net.Uri
import fr.ixvator.config.entity.ContactFeatureFlags
import fr.ixvator.libraries.flownavigation.flow.IntegrationDefaultFlow
import fr.ixvator.libraries.flownavigation.flow.NavigationFlow
import fr.ixvator.libraries.flownavigation.flow.SellerPromiseFlow

/**
 * Parses seller promise URIs and creates a new [SellerPromiseFlow] flow with the extracted adId
 * and messaging data from the corresponding uri parameters.
 *
 * Path: "/p2p/deal/form/"
 */
object SellerPromiseParser : NavigationFlowParser() {

    const val SELLER_PROMISE_PATH = "/p2p/deal/form/"

    const val SELLER_PROMISE_AD_ID_KEY = "adId"
    const val SELLER_PROMISE_ENCODED_DATA_QUERY_KEY = "encodedData"

    override fun parse(uri: Uri): NavigationFlow? {
        // The flag is checked first, so a missing parameter never throws while the feature is off.
        if (ContactFeatureFlags.SellerPromiseFlowFromSystemMessage.isDisabled) return null
        if (!ensureUriMatchFlow(uri, SELLER_PROMISE_PATH)) return null

        // Unlike the other parsers, a missing parameter throws IllegalArgumentException here
        // instead of returning null.
        val adId =
            requireNotNull(uri.getQueryParameter(SELLER_PROMISE_AD_ID_KEY)) { "Unable to extract ad ID from: $uri" }

        // Both parameters must be present before the empty-id fallback applies, so "?adId="
        // without encodedData still throws.
        val messagingData =
            requireNotNull(uri.getQueryParameter(SELLER_PROMISE_ENCODED_DATA_QUERY_KEY)) {
                "Unable to extract messagingData from: $uri"
            }

        // Fallback on integration if adId is empty in the uri
        if (adId.isEmpty()) return IntegrationDefaultFlow

        // Reached only when adId is non-empty; messagingData may still be empty.
        return SellerPromiseFlow(
            adId = adId,
            messagingData = messagingData
        )
    }
}
