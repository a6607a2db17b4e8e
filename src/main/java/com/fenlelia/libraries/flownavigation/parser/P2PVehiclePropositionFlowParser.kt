/*
 * Routes the secured-payment proposal deep link to a P2PVehiclePropositionFlow, which needs both a
 * listId and an encodedData query value plus the proposition navigator from the Payload. Other
 * paths yield null. Parameter checks run before the flow is built, and only errors during
 * construction fall back to a browser tab.
 */
package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import com.fenlelia.libraries.flownavigation.flow.BrowserTabFlow
import com.fenlelia.libraries.flownavigation.flow.NavigationFlow
import com.fenlelia.libraries.flownavigation.flow.P2PVehiclePropositionFlow
import com.fenlelia.libraries.flownavigation.usecases.Payload
import com.fenlelia.libraries.logger.logger

internal object P2PVehiclePropositionFlowParser : NavigationFlowParser() {

    internal const val P2P_VEHICLE_PROPOSE_SECURED_PAYMENT_PATH = "/vehicule/transaction/proposer-le-paiement-securise"

    internal const val P2P_VEHICLE_PROPOSE_SECURED_PAYMENT_LIST_ID_KEY = "listId"
    internal const val P2P_VEHICLE_PROPOSE_SECURED_PAYMENT_ENCODED_DATA_KEY = "encodedData"

    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        val isTargetedDeepLink = uri.ensureUriMatchFlow(P2P_VEHICLE_PROPOSE_SECURED_PAYMENT_PATH)

        if (!isTargetedDeepLink) {
            return null
        }

        val listId = requireNotNull(uri.getQueryParameter(P2P_VEHICLE_PROPOSE_SECURED_PAYMENT_LIST_ID_KEY)?.takeIf { it.isNotEmpty() }) {
            "Unable to extract '$P2P_VEHICLE_PROPOSE_SECURED_PAYMENT_LIST_ID_KEY' query parameter from: $uri"
        }

        // encodedData is passed on as getQueryParameter returns it. This check runs after the
        // listId check, so a URI missing both fails on listId first.
        val encodedData = requireNotNull(uri.getQueryParameter(P2P_VEHICLE_PROPOSE_SECURED_PAYMENT_ENCODED_DATA_KEY)?.takeIf { it.isNotEmpty() }) {
            "Unable to extract '$P2P_VEHICLE_PROPOSE_SECURED_PAYMENT_ENCODED_DATA_KEY' query parameter from: $uri"
        }

        return kotlin.runCatching {
            return P2PVehiclePropositionFlow(
                listId = listId,
                encodedData = encodedData,
                navigator = payload.p2pVehiclePropositionNavigator.get(),
            )
        }.getOrElse {
            // A construction failure is reported under this parser's own exception type, and the
            // same URI opens in a browser tab.
            logger.report(P2PVehiclePropositionFlowParserException(it))
            BrowserTabFlow(uri.toString())
        }
    }

    internal class P2PVehiclePropositionFlowParserException(override val cause: Throwable?) : Exception()
}
