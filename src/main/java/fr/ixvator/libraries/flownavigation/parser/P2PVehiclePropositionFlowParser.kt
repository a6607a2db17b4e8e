/*
 * Maps a deep link on the propose-secured-payment path to a P2PVehiclePropositionFlow built from
 * listId and encodedData. Both query values come back decoded from getQueryParameter and are
 * passed on without further parsing, so encodedData stays an opaque string at this point.
 */
package fr.ixvator.libraries.flownavigation.parser

import android.net.Uri
import fr.ixvator.libraries.flownavigation.flow.BrowserTabFlow
import fr.ixvator.libraries.flownavigation.flow.NavigationFlow
import fr.ixvator.libraries.flownavigation.flow.P2PVehiclePropositionFlow
import fr.ixvator.libraries.flownavigation.usecases.Payload
import fr.ixvator.logger.logger

internal object P2PVehiclePropositionFlowParser : NavigationFlowParser() {

    const val P2P_VEHICLE_PROPOSE_SECURED_PAYMENT_PATH =
        "/vehicule/transaction/proposer-le-paiement-securise"
    const val P2P_VEHICLE_PROPOSE_SECURED_PAYMENT_LIST_ID_KEY =
        "listId"
    const val P2P_VEHICLE_PROPOSE_SECURED_PAYMENT_ENCODED_DATA_KEY =
        "encodedData"

    class P2PVehiclePropositionFlowParserException(
        override val cause: Throwable?,
    ) : Exception()

    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {

        if (!ensureUriMatchFlow(uri, P2P_VEHICLE_PROPOSE_SECURED_PAYMENT_PATH)) return null

        /**
         * With a repeated key such as "?listId=1&listId=2", getQueryParameter returns the first
         * value, so "1" is used.
         */
        val listId = uri.getQueryParameter(P2P_VEHICLE_PROPOSE_SECURED_PAYMENT_LIST_ID_KEY)
            ?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException("Unable to extract '$P2P_VEHICLE_PROPOSE_SECURED_PAYMENT_LIST_ID_KEY' query parameter from: $uri")
        val encodedData = uri.getQueryParameter(P2P_VEHICLE_PROPOSE_SECURED_PAYMENT_ENCODED_DATA_KEY)
            ?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException("Unable to extract '$P2P_VEHICLE_PROPOSE_SECURED_PAYMENT_ENCODED_DATA_KEY' query parameter from: $uri")

        return try {
            P2PVehiclePropositionFlow(
                listId = listId,
                encodedData = encodedData,
                p2PVehiclePropositionNavigator = payload.p2pVehiclePropositionNavigator.get(),
            )
        } catch (cause: Throwable) {
            // Reached for any Throwable from the navigator lookup or the flow constructor, but not
            // for the parameter errors above, which are thrown before the try.
            logger.r(P2PVehiclePropositionFlowParserException(cause))
            BrowserTabFlow(uri.toString())
        }
    }
}
