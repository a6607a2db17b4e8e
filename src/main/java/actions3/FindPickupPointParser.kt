/*
 * Maps a deep link on the find-pickup-point action path to a FindPickupPointFlow. The flow is
 * built from the query's purchase ID and the payload's map navigator, and any other path gives
 * null.
 */
package actions3

import android.net.Uri
import app.flow4.FindPickupPointFlow
import app.flow4.NavigationFlow
import app.navigation3.NavigationPayload
import deeplink.matchesUriPath

internal data object FindPickupPointParser : OrderDetailsStepActionSerializer() {
    override fun parse(
        uri: Uri,
        payload: NavigationPayload
    ): NavigationFlow? = when {
        matchesUriPath(uri, PART_DELIVERY_PICKUP_POINT_FIND_PICKUP_POINT_ACTION_PATH) -> {
            // Blank counts as missing, so "?purchaseId=" throws instead of building a flow.
            val purchaseId = uri.getQueryParameter("purchaseId")?.takeIf { it.isNotBlank() }
                ?: throw IllegalArgumentException("Unable to extract purchase ID from: $uri")
            val showPickupPointsMapNavigator = payload.showPickupPointsMapNavigatorFromMessaging.get()
            FindPickupPointFlow(purchaseId, showPickupPointsMapNavigator)
        }
        else -> null
    }

    private const val PART_DELIVERY_PICKUP_POINT_FIND_PICKUP_POINT_ACTION_PATH = "/p2p/purchase/part-delivery-pickup-point/action/find-pickup-point"
}
