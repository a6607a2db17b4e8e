/*
 * Turns a uri that matches the refuse secured payment path into a refuse flow for its agreementId.
 * Non-matching uris yield null. A match without a non-empty agreementId throws, and that exception
 * is not caught here.
 */
package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import com.fenlelia.libraries.flownavigation.flow.BrowserTabFlow
import com.fenlelia.libraries.flownavigation.flow.NavigationFlow
import com.fenlelia.libraries.flownavigation.flow.P2PVehicleRefuseFlow
import com.fenlelia.libraries.flownavigation.usecases.Payload
import com.fenlelia.libraries.logger.logger

internal object P2PVehicleRefuseFlowParser : NavigationFlowParser() {

    const val P2P_VEHICLE_REFUSE_SECURED_PAYMENT_PATH =
        "/vehicule/transaction/refuser-le-paiement-securise"
    const val P2P_VEHICLE_REFUSE_SECURED_PAYMENT_AGREEMENT_ID_KEY = "agreementId"

    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        if (!ensureUriMatchFlow(uri, P2P_VEHICLE_REFUSE_SECURED_PAYMENT_PATH)) return null
        val agreementId = uri.getQueryParameter(P2P_VEHICLE_REFUSE_SECURED_PAYMENT_AGREEMENT_ID_KEY)?.takeIf { it.isNotEmpty() }
            ?: throw IllegalArgumentException("Unable to extract '$P2P_VEHICLE_REFUSE_SECURED_PAYMENT_AGREEMENT_ID_KEY' query parameter from: $uri")

        // Only errors raised while building the flow or fetching its navigator from the payload
        // are caught here. They are reported wrapped in the exception below and replaced by a
        // browser tab flow for the same uri.
        return runCatching {
            P2PVehicleRefuseFlow(
                agreementId = agreementId,
                navigator = payload.p2pVehicleRefuseNavigator.get()
            )
        }.getOrElse { cause ->
            logger.report(P2PVehicleRefuseFlowParserException(cause))
            // Fall back to opening the uri in a browser tab
            BrowserTabFlow(uri.toString())
        }
    }

    /**
     * Carries the original failure as its cause and has no message of its own.
     */
    class P2PVehicleRefuseFlowParserException(override val cause: Throwable?) : Exception()
}
