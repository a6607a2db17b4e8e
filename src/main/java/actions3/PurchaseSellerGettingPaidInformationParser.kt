/*
 * Opens SellerGettingPaidInformationFlow for the getting-paid-as-seller information link. It takes
 * purchaseId from the query string and returns null when the path is different.
 */
package actions3

import android.net.Uri
import deeplinks.matchesUriPath
import app.flow4.NavigationFlow
import flow4.SellerGettingPaidInformationFlow
import app.navigation3.NavigationPayload

internal data object PurchaseSellerGettingPaidInformationParser : DeepLinkParser() {
    override fun parse(uri: Uri, payload: NavigationPayload): NavigationFlow? {
        if (!matchesUriPath(uri, "/p2p/purchase/informations/getting-paid-as-seller")) {
            return null
        }
        // Once the route has matched, purchaseId must be present and non-blank. Otherwise the
        // parser throws IllegalArgumentException quoting the URI.
        val purchaseId = uri.getQueryParameter("purchaseId")
            ?.takeIf { it.isNotBlank() }
            ?: throw IllegalArgumentException("Unable to extract purchase ID from: $uri")

        // The flow's placeholderNavigator argument is filled with the payload's
        // gettingPaidInformationNavigator.
        return SellerGettingPaidInformationFlow(
            purchaseId = purchaseId,
            placeholderNavigator = payload.gettingPaidInformationNavigator.get(),
        )
    }
}
