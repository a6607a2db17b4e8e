/*
 * Turns fund payout links into a P2PVehiclePayoutFlow from the agreementId query value and the
 * payout navigator in the payload. A non-matching path gives null, and an absent or empty
 * agreementId throws. When creating the flow throws, the error is logged and a BrowserTabFlow on
 * the same uri is returned.
 */
package fr.ixvator.libraries.flownavigation.parser

import android.net.Uri
import fr.ixvator.libraries.flownavigation.flow.BrowserTabFlow
import fr.ixvator.libraries.flownavigation.flow.NavigationFlow
import fr.ixvator.libraries.flownavigation.flow.P2PVehiclePayoutFlow
import fr.ixvator.libraries.flownavigation.usecases.Payload
import fr.ixvator.logger.logger

internal object P2PVehiclePayoutFlowParser : NavigationFlowParser() {

    const val P2P_VEHICLE_PAYOUT_FUNDS_PATH = "/vehicule/transaction/recuperer-ses-fonds/"

    const val P2P_VEHICLE_PAYOUT_FUNDS_AGREEMENT_ID_KEY = "agreementId"

    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        val isTransactionUrl = ensureUriMatchFlow(uri, P2P_VEHICLE_PAYOUT_FUNDS_PATH)

        if (!isTransactionUrl) return null

        val agreementId = uri.getQueryParameter(P2P_VEHICLE_PAYOUT_FUNDS_AGREEMENT_ID_KEY)
            ?.takeIf { it.isNotEmpty() }
            ?: throw IllegalArgumentException("Unable to extract '$P2P_VEHICLE_PAYOUT_FUNDS_AGREEMENT_ID_KEY' query parameter from: $uri")

        // Any Throwable is caught here, errors as well as exceptions. It is wrapped in
        // P2PVehiclePayoutFlowParserException so the log keeps the original cause.
        return try {
            P2PVehiclePayoutFlow(agreementId, payload.p2pVehiclePayoutNavigator.get())
        } catch (t: Throwable) {
            logger.r(P2PVehiclePayoutFlowParserException(t))
            BrowserTabFlow(uri.toString())
        }
    }

    class P2PVehiclePayoutFlowParserException(override val cause: Throwable?) : Exception()
}
