/*
 * Turns negotiation action deep links into offer flows. parse matches the path and reads the
 * optional query parameters item_type, item_id, buyer_id, offer_id and seller_id. It then finds
 * the OfferAction whose actionName equals the path's last segment and builds that action's flow.
 * Each action requires its own subset of parameters through requireNotNull. A missing parameter
 * throws inside runCatching, so it is logged and the link opens in a browser tab. An unrecognised
 * action also opens in a browser tab.
 */
package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import actions3.DeepLinkParser
import actions3.OfferAction
import extensions.matchesUriPath
import app.flow4.BrowserTabFlow
import app.flow4.NavigationFlow
import app.flow4.NegotiationAcceptOfferFlow
import app.flow4.NegotiationDeclineOfferFlow
import app.flow4.NegotiationMakeAnOfferFlow
import app.flow4.NegotiationPurchaseShowOfferFlow
import logging.logger
import app.navigation3.NavigationPayload

internal data object NegotiationParser : DeepLinkParser() {
    override fun parse(
        uri: Uri,
        payload: NavigationPayload,
    ): NavigationFlow? {
        // Only the holder is kept here; get() runs inside each branch, so a failing navigator is
        // caught by runCatching as well.
        val negotiationNavigator = payload. negotiationNavigator
        if (!matchesUriPath(uri, "/p2p/purchase/negotiation/action/([a-zA-Z0-9-_]+)/?")) return null
        // A null path falls back to the browser directly, without logging anything.
        val path = uri.path ?: return BrowserTabFlow(uri.toString())
        // takeUnless turns a blank value into null, so "item_type=" counts as missing, the same as
        // an absent parameter.
        val itemType = uri.getQueryParameter("item_type")?.takeUnless(String::isBlank)

        val itemId = uri.getQueryParameter("item_id")?.takeUnless(String::isBlank)
        val buyerId = uri.getQueryParameter("buyer_id")?.takeUnless(String::isBlank)
        val offerId = uri.getQueryParameter("offer_id")?.takeUnless(String::isBlank)
        val sellerId = uri.getQueryParameter("seller_id")?.takeUnless(String::isBlank)

        // For /p2p/purchase/negotiation/action/abc/ the group captures "abc", since the trailing
        // slash is optional. The regex is re-run for each entry compared. If no actionName equals
        // the capture, action is null.
        val action = OfferAction.entries.find {
            it.actionName == "/p2p/purchase/negotiation/action/([a-zA-Z0-9-_]+)/?".toRegex().find(path)?.groupValues?.getOrNull(1)
        }

        return runCatching{
            when (action) {
                // Buyer side: only item type and item id are required. buyerId and sellerId are
                // passed on even when null, and sendBuyerMessage is true.
                OfferAction.MAKE_AN_OFFER_BUYER_APP -> {
                    val itemTypeNotNull = requireNotNull(itemType) { "Unable to extract item_type from: $uri" }
                    val itemIdNotNull = requireNotNull(itemId) { "Unable to extract item_id from: $uri" }
                    NegotiationMakeAnOfferFlow(
                        sendBuyerMessage = true,
                        itemType= itemTypeNotNull,
                        itemId = itemIdNotNull,
                        buyerId = buyerId,
                        sellerId = sellerId,
                        navigator = negotiationNavigator.get(),
                    )
                }
                // Seller side: buyer_id is required as well, and sendBuyerMessage is false.
                OfferAction.MAKE_AN_OFFER_SELLER_APP -> {
                    val itemTypeNotNull = requireNotNull(itemType) { "Unable to extract item_type from: $uri" }
                    val itemIdNotNull = requireNotNull(itemId) { "Unable to extract item_id from: $uri" }
                    val buyerIdNotNull = requireNotNull(buyerId) { "Unable to extract buyer_id from: $uri" }
                    NegotiationMakeAnOfferFlow(
                        sendBuyerMessage=false,
                        itemType=itemTypeNotNull,
                        itemId=itemIdNotNull,
                        buyerId =buyerIdNotNull,
                        sellerId=sellerId,
                        navigator=negotiationNavigator.get(),
                    )
                }
                // Accepting on the buyer app needs only offer_id and sets payAmount to true.
                OfferAction.ACCEPT_OFFER_BUYER_APP -> {
                    val offerIdNotNull = requireNotNull(offerId) { "Unable to extract offer_id from: $uri" }
                    NegotiationAcceptOfferFlow(
                        offerId =offerIdNotNull,
                        payAmount =true,
                        navigator =negotiationNavigator.get(),
                    )
                }
                // Same as the buyer case, but with payAmount false.
                OfferAction.ACCEPT_OFFER_SELLER_APP -> {
                    val offerIdNotNull = requireNotNull(offerId) { "Unable to extract offer_id from: $uri" }
                    NegotiationAcceptOfferFlow(
                        offerId=offerIdNotNull,
                        payAmount= false,
                        navigator= negotiationNavigator.get(),
                    )
                }
                // Buyer decline: offer, item type and item id are required, buyerId may be null,
                // and declineOffer is true.
                OfferAction.DECLINE_OFFER_BUYER_APP-> {
                    val offerIdNotNull = requireNotNull(offerId) { "Unable to extract offer_id from: $uri" }
                    val itemTypeNotNull = requireNotNull(itemType) { "Unable to extract item_type from: $uri" }
                    val itemIdNotNull = requireNotNull(itemId) { "Unable to extract item_id from: $uri" }
                    NegotiationDeclineOfferFlow(
                        declineOffer = true,
                        offerId = offerIdNotNull,
                        itemType = itemTypeNotNull,
                        itemId = itemIdNotNull,
                        buyerId = buyerId,
                        navigator = negotiationNavigator.get(),
                    )
                }
                // Seller decline additionally requires buyer_id and passes declineOffer as false.
                OfferAction.DECLINE_OFFER_SELLER_APP -> {
                    val offerIdNotNull = requireNotNull(offerId) { "Unable to extract offer_id from: $uri" }
                    val itemTypeNotNull = requireNotNull(itemType) { "Unable to extract item_type from: $uri" }
                    val itemIdNotNull = requireNotNull(itemId) { "Unable to extract item_id from: $uri" }
                    val buyerIdNotNull = requireNotNull(buyerId) { "Unable to extract buyer_id from: $uri" }
                    NegotiationDeclineOfferFlow(
                        declineOffer = false,
                        offerId = offerIdNotNull,
                        itemType = itemTypeNotNull,
                        itemId = itemIdNotNull,
                        buyerId = buyerIdNotNull,
                        navigator = negotiationNavigator.get(),
                    )
                }
                // Showing an offer needs only offer_id.
                OfferAction.SHOW_AN_OFFER_BUYER_APP -> {
                    val offerIdNotNull = requireNotNull(offerId) { "Unable to extract offer_id from: $uri" }
                    NegotiationPurchaseShowOfferFlow(
                        offerId = offerIdNotNull,
                        navigator = negotiationNavigator.get(),
                    )
                }
                // The unmatched action is logged with the path in the message and returned
                // directly, so it never reaches getOrElse.
                null ->{
                    logger().logException(NegotiationParserException(Throwable("No action found for $path")))
                    BrowserTabFlow(uri.toString())
                }
            }
        }.getOrElse { th ->
            logger().logException(NegotiationParserException(th))
            // Any throwable from the block ends here, including failed requireNotNull checks and
            // navigator lookups.
            BrowserTabFlow(uri.toString())
        }
    }
    /**
     * Wraps the cause so logged failures name this parser.
     */
    private class NegotiationParserException(override val cause: Throwable) : Exception()

}
