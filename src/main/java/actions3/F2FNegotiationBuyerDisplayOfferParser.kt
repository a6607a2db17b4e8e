/*
 * Turns a link whose path is the literal pattern below into a negotiation flow that opens at
 * compartment index 1. It returns null for any other path.
 */
package actions3

import android.net.Uri
import app.deeplink.matchesUriPath
import app.flow4.NavigationFlow
import app.flow4.NegotiationFlow
import app.navigation3.NavigationPayload

data object F2FNegotiationBuyerDisplayOfferParser : DeepLinkParser() {

    private const val PATTERN = "/waiting-for-backend-to-be-ready"

    override fun parse(uri: Uri, payload: NavigationPayload): NavigationFlow? {
        if (matchesUriPath(uri, PATTERN)) {
            // A matching path without a non-blank purchaseId throws instead of returning null.
            val purchaseId = uri.getQueryParameter("purchaseId").takeUnless { it.isNullOrBlank() }
                ?: throw IllegalArgumentException("Unable to extract purchase ID from: $uri")

            return NegotiationFlow(
                initialCompartmentIndex = 1,
                navigator = payload.f2fNegotiationNavigator.get(),
                purchaseId = purchaseId
            )
        }

        return null
    }

}
