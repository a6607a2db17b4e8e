/*
 * Turns a warranty refund deep link into a P2PVehicleWarrantyRefundFlow. Only the single refund
 * path is accepted, and a non-empty agreementId query value is required. A failure while building
 * the flow falls back to a browser tab.
 */
package fr.ixvator.libraries.flownavigation.parser

import android.net.Uri
import fr.ixvator.libraries.flownavigation.flow.BrowserTabFlow
import fr.ixvator.libraries.flownavigation.flow.NavigationFlow
import fr.ixvator.libraries.flownavigation.flow.P2PVehicleWarrantyRefundFlow
import fr.ixvator.libraries.flownavigation.usecases.Payload
import fr.ixvator.logger.logger

/**
 * Represents the parser of the [P2PVehicleWarrantyRefundFlow] class.
 *
 * This parser extract an 'agreementId' parameter and generate a [P2PVehicleWarrantyRefundFlow] navigation flow.
 */
public object P2PVehicleWarrantyRefundFlowParser : NavigationFlowParser() {

    const val P2P_VEHICLE_WARRANTY_REFUND_PATH = "/vehicule/transaction/rembourser-ma-garantie"

    const val P2P_VEHICLE_WARRANTY_REFUND_AGREEMENT_ID_KEY = "agreementId"

    class P2PVehicleWarrantyRefundFlowParserException(
        override val cause: Throwable?
    ) : Exception()

    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        val ensureUri = ensureUriMatchFlow(uri, P2P_VEHICLE_WARRANTY_REFUND_PATH)
        /**
         * Any other path returns null and leaves the Uri unhandled.
         */
        if (!ensureUri) return null

        /**
         * An absent or empty agreementId throws IllegalArgumentException, which the runCatching
         * below does not catch.
         */
        val agreementId: String = uri.getQueryParameter(P2P_VEHICLE_WARRANTY_REFUND_AGREEMENT_ID_KEY)
            ?.takeIf(String::isNotEmpty)
            ?: throw IllegalArgumentException("Unable to extract '$P2P_VEHICLE_WARRANTY_REFUND_AGREEMENT_ID_KEY' query parameter from: $uri")

        return runCatching {
            // The navigator comes from payload.p2pDorvoVelNavigator; any failure here is logged
            // and replaced by a BrowserTabFlow of the same Uri.
            P2PVehicleWarrantyRefundFlow(agreementId, payload.p2pDorvoVelNavigator.get())
        }.getOrElse { throwable ->
            logger.r(P2PVehicleWarrantyRefundFlowParserException(throwable))
            BrowserTabFlow(uri.toString())
        }
    }
}
