/*
 * Routes the funds payout deep link to a P2PVehiclePayoutFlow holding its agreementId and the
 * payout navigator from the Payload, and returns null for any other path. A missing agreementId
 * throws. A failure while building the flow is reported and becomes a browser tab on the same URI.
 */
package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import com.fenlelia.libraries.flownavigation.flow.BrowserTabFlow
import com.fenlelia.libraries.flownavigation.flow.NavigationFlow
import com.fenlelia.libraries.flownavigation.flow.P2PVehiclePayoutFlow
import com.fenlelia.libraries.flownavigation.usecases.Payload
import com.fenlelia.libraries.logger.logger

internal object P2PVehiclePayoutFlowParser : NavigationFlowParser() {
    internal const val P2P_VEHICLE_PAYOUT_FUNDS_PATH = "/vehicule/transaction/recuperer-ses-fonds"
    internal const val P2P_VEHICLE_PAYOUT_FUNDS_AGREEMENT_ID_KEY = "agreementId"
    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        val isTargetedDeepLink = uri.ensureUriMatchFlow(P2P_VEHICLE_PAYOUT_FUNDS_PATH)

        if (!isTargetedDeepLink) {
            return null
        }

        val agreementId = requireNotNull(uri.getQueryParameter(P2P_VEHICLE_PAYOUT_FUNDS_AGREEMENT_ID_KEY)?.takeIf { it.isNotEmpty() }) {
            "Unable to extract '$P2P_VEHICLE_PAYOUT_FUNDS_AGREEMENT_ID_KEY' query parameter from: $uri"
        }

        // The inner return is non-local because runCatching is inline. parse therefore returns the
        // flow directly, and getOrElse handles only thrown errors.
        return kotlin.runCatching {
            return P2PVehiclePayoutFlow(
                agreementId = agreementId,
                navigator = payload.p2pVehiclePayoutNavigator.get(),
            )
        }.getOrElse {
            logger.report(P2PVehiclePayoutFlowParserException(it))
            BrowserTabFlow(uri.toString())
        }
    }

    internal class P2PVehiclePayoutFlowParserException(override val cause: Throwable?) : Exception()
}
