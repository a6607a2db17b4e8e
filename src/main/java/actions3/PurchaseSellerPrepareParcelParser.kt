/*
 * Starts a PurchaseSellerPrepareParcelFlow for the prepare-parcel link when
 * PurchaseSellerPrepareParcelFlag is not disabled. It hands the flow the payload's parcel
 * preparation intent factory.
 */
package actions3

import android.net.Uri
import deeplinks.matchesUriPath
import featureflags.PurchaseSellerPrepareParcelFlag
import app.flow4.NavigationFlow
import flow4.PurchaseSellerPrepareParcelFlow
import app.navigation3.NavigationPayload

internal data object PurchaseSellerPrepareParcelParser : DeepLinkParser() {
    override fun parse(uri: Uri, payload: NavigationPayload): NavigationFlow? {
        // While the flag is disabled, the parser returns null before checking the path. This means
        // a prepare-parcel link with no purchaseId returns null instead of throwing.
        if (PurchaseSellerPrepareParcelFlag.isDisabled() || !matchesUriPath(uri, "/p2p/purchase/prepare-parcel")) return null
        // On a matching, enabled route, a missing or blank purchaseId throws
        // IllegalArgumentException.
        val purchaseId = uri.getQueryParameter("purchaseId")
            ?.takeIf { it.isNotBlank() }
            ?: throw IllegalArgumentException("Unable to extract purchase ID from: $uri")

        return PurchaseSellerPrepareParcelFlow(
            purchaseId = purchaseId,
            parcelPreparationIntentFactory = payload.parcelPreparationIntentFactory.get(),
        )
    }
}
