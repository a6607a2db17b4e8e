/*
 * Turns a uri that matches the warranty refund path into a refund flow for its agreementId, taking
 * the navigator from the payload's p2pDorvoVelNavigator. Non-matching uris yield null, and a match
 * without a non-empty agreementId throws. Errors while building the flow are reported, and the uri
 * is opened in a browser tab instead.
 */
package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import com.fenlelia.libraries.flownavigation.flow.BrowserTabFlow
import com.fenlelia.libraries.flownavigation.flow.NavigationFlow
import com.fenlelia.libraries.flownavigation.flow.P2PVehicleWarrantyRefundFlow
import com.fenlelia.libraries.flownavigation.usecases.Payload
import com.fenlelia.libraries.logger.logger

internal object P2PVehicleWarrantyRefundFlowParser : NavigationFlowParser() {

    const val P2P_VEHICLE_WARRANTY_REFUND_PATH =
        "/vehicule/transaction/rembourser-ma-garantie"
    const val P2P_VEHICLE_WARRANTY_REFUND_AGREEMENT_ID_KEY = "agreementId"

    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        if (!ensureUriMatchFlow(uri, P2P_VEHICLE_WARRANTY_REFUND_PATH)) return null
        val agreementId = uri.getQueryParameter(P2P_VEHICLE_WARRANTY_REFUND_AGREEMENT_ID_KEY)
            ?.takeIf { it.isNotEmpty() }
            ?: throw IllegalArgumentException("Unable to extract '$P2P_VEHICLE_WARRANTY_REFUND_AGREEMENT_ID_KEY' query parameter from: $uri")

        return runCatching {
            P2PVehicleWarrantyRefundFlow(
                agreementId = agreementId,
                navigator = payload.p2pDorvoVelNavigator.get(),
            )
        }.getOrElse { cause ->
            logger.report(P2PVehicleWarrantyRefundFlowParserException(cause))
            BrowserTabFlow(uri.toString())
        }
    }

    /**
     * Wraps the caught failure as its cause, with no message of its own, so the report names this
     * parser's exception type.
     */
    class P2PVehicleWarrantyRefundFlowParserException(override val cause: Throwable?) : Exception()
}
