/*
 * Maps the validate-conformity purchase action to a ConformityValidationF2FFlow, passing the
 * purchaseId from the query and the payload's pricing rules. Other paths give null.
 */
package actions3

import android.net.Uri
import deeplinks.matchesUriPath
import flow4.ConformityValidationF2FFlow
import app.flow4.NavigationFlow
import app.navigation3.NavigationPayload

internal data object PurchaseConformityValidationF2FParser : DeepLinkParser() {
    override fun parse(uri: Uri, payload: NavigationPayload): NavigationFlow? {
        if (!matchesUriPath(uri, "/p2p/purchase/action/validate-conformity")) {
            return null
        }
        // Only a present, non-blank purchaseId is accepted. Anything else throws
        // IllegalArgumentException with the full URI in the message.
        val purchaseId = uri.getQueryParameter("purchaseId")
            ?.takeIf { it.isNotBlank() }
            ?: throw IllegalArgumentException("Unable to extract purchase ID from: $uri")

        return ConformityValidationF2FFlow(
            purchaseId = purchaseId,
            pricingRules = payload.pricingRules.get(),
        )
    }
}
