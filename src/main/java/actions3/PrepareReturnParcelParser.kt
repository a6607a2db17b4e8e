/*
 * Routes the prepare-return-parcel link to a PrepareReturnParcelFlow for the purchase given in the
 * query string. It returns null for other paths and throws when purchaseId is missing or blank.
 */
package actions3

import android.net.Uri
import deeplinks.matchesUriPath
import app.flow4.NavigationFlow
import app.flow4.PrepareReturnParcelFlow
import app.navigation3.NavigationPayload

internal data object PrepareReturnParcelParser : DeepLinkParser() {
    override fun parse(uri: Uri, payload: NavigationPayload): NavigationFlow? {
        if (!matchesUriPath(uri, "/p2p/purchase/prepare-return-parcel")) {
            return null
        }
        val purchaseId = uri.getQueryParameter("purchaseId")
            ?.takeIf { it.isNotBlank() }
            ?: throw IllegalArgumentException("Unable to extract purchase ID from: $uri")

        // The flow's placeholderNavigator parameter receives the payload's
        // returnParcelPreparationNavigator. The two names differ, but this is the only navigator
        // the flow gets.
        return PrepareReturnParcelFlow(
            purchaseId = purchaseId,
            placeholderNavigator = payload.returnParcelPreparationNavigator.get(),
        )
    }
}
