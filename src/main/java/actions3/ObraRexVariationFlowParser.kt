/*
 * Reads a variation ID from the third path segment of a variation_purchase link and starts an
 * ObraRexPurchaseFlow with the payload's purchase creation intents. Every failure here returns
 * null and nothing throws.
 */
package actions3

import android.net.Uri
import deeplinks.matchesUriPath
import app.flow4.NavigationFlow
import app.flow4.ObraRexPurchaseFlow
import app.navigation3.NavigationPayload

internal data object ObraRexVariationFlowParser : DeepLinkParser() {
    override fun parse(uri: Uri, payload: NavigationPayload): NavigationFlow? {
        if (matchesUriPath(uri, "/p2p/variation_purchase/([^/]+)")) {
            // Index 2 skips "p2p" and "variation_purchase", so "/p2p/variation_purchase/v42" gives
            // "v42".
            val variationId = uri.pathSegments
                ?.getOrNull(2)
                ?.takeIf { it.isNotBlank() }
            // A missing or blank segment falls through to the final null instead of raising an
            // error.
            if (variationId != null) {
                return ObraRexPurchaseFlow(
                    variationId = variationId,
                    purchaseCreationIntents = payload.purchaseCreationIntents.get()
                )
            }
        }
        return null
    }
}
