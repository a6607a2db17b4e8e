/*
 * Maps the pickup-point refund-buyer action to a BuyerRefundFlow, combining the query's purchaseId
 * with the payload's payment configuration. It returns null for any other route.
 */
package actions3

import android.net.Uri
import deeplinks.matchesUriPath
import app.flow4.BuyerRefundFlow
import app.flow4.NavigationFlow
import app.navigation3.NavigationPayload

internal data object RefundBuyerParser : DeepLinkParser() {
    override fun parse(uri: Uri, payload: NavigationPayload): NavigationFlow? {
        if (!matchesUriPath(uri, "/p2p/purchase/part-delivery-pickup-point/action/refund-buyer")) {
            return null
        }
        // The route alone is not enough. A missing or blank purchaseId raises
        // IllegalArgumentException carrying the URI.
        val purchaseId = uri.getQueryParameter("purchaseId")
            ?.takeIf { it.isNotBlank() }
            ?: throw IllegalArgumentException("Unable to extract purchase ID from: $uri")

        return BuyerRefundFlow(
            purchaseId = purchaseId,
            paymentConfig = payload.paymentConfig.get()
        )
    }
}
