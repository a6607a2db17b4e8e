/*
 * Maps a deep link on the seller landing path to a P2PVehicleLanreBexFlow that needs two query
 * values, listId and from. A non-matching path yields null, and both values must be present and
 * non-empty before the navigator is fetched from the payload and the flow is built.
 */
package fr.ixvator.libraries.flownavigation.parser

import android.net.Uri
import fr.ixvator.libraries.flownavigation.flow.BrowserTabFlow
import fr.ixvator.libraries.flownavigation.flow.NavigationFlow
import fr.ixvator.libraries.flownavigation.flow.P2PVehicleLanreBexFlow
import fr.ixvator.libraries.flownavigation.usecases.Payload
import fr.ixvator.logger.logger

internal object P2PVehicleLanreBexFlowParser : NavigationFlowParser() {

    const val P2P_VEHICLE_SERENITY_PACK_SELLER_LANDING_PATH =
        "/paiement-securise-vehicule/vendeur"
    const val P2P_VEHICLE_SELLER_LANDING_LIST_ID_KEY =
        "listId"
    const val P2P_VEHICLE_SELLER_LANDING_FROM_KEY =
        "from"

    /**
     * Holds only the cause of a failed flow build, with no message of its own.
     */
    class P2PVehicleLanreBexFlowParserException(
        override val cause: Throwable?
    ) : Exception()

    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        if (!ensureUriMatchFlow(uri, P2P_VEHICLE_SERENITY_PACK_SELLER_LANDING_PATH)) return null

        val listId = uri.getQueryParameter(P2P_VEHICLE_SELLER_LANDING_LIST_ID_KEY)
            ?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException("Unable to extract '$P2P_VEHICLE_SELLER_LANDING_LIST_ID_KEY' query parameter from: $uri")
        /**
         * Checked only after listId passes, so for ".../vendeur?from=" (listId absent, from empty)
         * the error names listId, not from.
         */
        val from = uri.getQueryParameter(P2P_VEHICLE_SELLER_LANDING_FROM_KEY)
            ?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException("Unable to extract '$P2P_VEHICLE_SELLER_LANDING_FROM_KEY' query parameter from: $uri")

        return try {
            P2PVehicleLanreBexFlow(
                listId = listId,
                from = from,
                p2pVehicleLanreBexNavigator = payload.p2PVehicleLanreBexNavigator.get(),
            )
        } catch (cause: Throwable) {
            logger.r(P2PVehicleLanreBexFlowParserException(cause))
            BrowserTabFlow(uri.toString())
        }
    }
}
