/*
 * Maps the validate-availability purchase action to an OblaRexF2FFlow for the queried purchase,
 * using the payload's oblaRexIntents. It returns null when the path does not match.
 */
package actions3

import android.net.Uri
import deeplinks.matchesUriPath
import flow4.OblaRexF2FFlow
import app.flow4.NavigationFlow
import app.navigation3.NavigationPayload

internal data object PurchaseOblaRexF2FParser : DeepLinkParser() {
    override fun parse(uri: Uri, payload: NavigationPayload): NavigationFlow? {
        if (!matchesUriPath(uri, "/p2p/purchase/action/validate-availability/")) {
            return null
        }
        // Once the path has matched, a missing or blank purchaseId throws instead of falling back
        // to null.
        val purchaseId = uri.getQueryParameter("purchaseId")
            ?.takeIf { it.isNotBlank() }
            ?: throw IllegalArgumentException("Unable to extract purchase ID from: $uri")

        return OblaRexF2FFlow(
            purchaseId = purchaseId,
            oblaRexIntents = payload.oblaRexIntents.get(),
        )
    }
}
