/*
 * Handles the pickup-point prepare-parcel-qr-code action by starting a PrepareParcelQrCodeFlow for
 * the purchase named in the query string. It passes along the payload's empty dialog navigator.
 */
package actions3

import android.net.Uri
import deeplinks.matchesUriPath
import app.flow4.NavigationFlow
import app.flow4.PrepareParcelQrCodeFlow
import app.navigation3.NavigationPayload

internal data object PrepareParcelQrCodeParser : DeepLinkParser() {
    override fun parse(uri: Uri, payload: NavigationPayload): NavigationFlow? {
        if (!matchesUriPath(uri, "/p2p/purchase/part-delivery-pickup-point/action/prepare-parcel-qr-code")) {
            return null
        }
        // The purchaseId is read from the query, not the path. If it is absent or blank, the
        // parser throws instead of returning null, so a link on the right route but without an ID
        // surfaces as an error.
        val purchaseId = uri.getQueryParameter("purchaseId")
            ?.takeIf { it.isNotBlank() }
            ?: throw IllegalArgumentException("Unable to extract purchase ID from: $uri")

        return PrepareParcelQrCodeFlow(
            purchaseId = purchaseId,
            emptyDialogNavigator = payload.emptyDialogNavigator.get(),
        )
    }
}
