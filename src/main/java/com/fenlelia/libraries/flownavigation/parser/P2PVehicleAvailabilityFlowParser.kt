/*
 * Routes the confirm-availability deep link to a P2PVehicleAvailabilityFlow built from its
 * agreementId and the availability navigator in the Payload. Any other path returns null so
 * another parser can take it.
 */
package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import com.fenlelia.libraries.flownavigation.flow.BrowserTabFlow
import com.fenlelia.libraries.flownavigation.flow.NavigationFlow
import com.fenlelia.libraries.flownavigation.flow.P2PVehicleAvailabilityFlow
import com.fenlelia.libraries.flownavigation.usecases.Payload
import com.fenlelia.libraries.logger.logger

internal object P2PVehicleAvailabilityFlowParser : NavigationFlowParser() {
    internal const val P2P_VEHICLE_CONFIRM_VEHICLE_AVAILABILITY_PATH = "/vehicule/transaction/confirmer-la-disponibilite"
    internal const val P2P_VEHICLE_CONFIRM_VEHICLE_AVAILABILITY_AGREEMENT_ID_KEY = "agreementId"
    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        val isTargetedDeepLink = uri.ensureUriMatchFlow(P2P_VEHICLE_CONFIRM_VEHICLE_AVAILABILITY_PATH)

        if (!isTargetedDeepLink) {
            return null
        }

        // The value is validated before runCatching, so a missing or empty agreementId throws
        // IllegalArgumentException rather than opening the browser tab.
        val agreementId = requireNotNull(uri.getQueryParameter(P2P_VEHICLE_CONFIRM_VEHICLE_AVAILABILITY_AGREEMENT_ID_KEY)?.takeIf { it.isNotEmpty() }) {
            "Unable to extract '$P2P_VEHICLE_CONFIRM_VEHICLE_AVAILABILITY_AGREEMENT_ID_KEY' query parameter from: $uri"
        }

        return kotlin.runCatching {
            return P2PVehicleAvailabilityFlow(
                agreementId = agreementId,
                navigator = payload.p2pVehicleAvailabilityNavigator.get(),
            )
        }.getOrElse {
            // Reached only when getting the navigator or building the flow throws. The error is
            // reported wrapped, and the full URI string is opened in a browser tab.
            logger.report(P2PVehicleAvailabilityFlowParserException(it))
            BrowserTabFlow(uri.toString())
        }
    }

    internal class P2PVehicleAvailabilityFlowParserException(override val cause: Throwable?) : Exception()
}
