/*
 * Turns a uri that matches the confirm vehicle unavailability path into an unavailability flow for
 * its agreementId. Other uris yield null, and a match with a missing or empty agreementId throws
 * to the caller. Only errors from building the flow or getting its navigator are caught, reported,
 * and replaced by opening the uri in a browser tab.
 */
package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import com.fenlelia.libraries.flownavigation.flow.BrowserTabFlow
import com.fenlelia.libraries.flownavigation.flow.NavigationFlow
import com.fenlelia.libraries.flownavigation.flow.P2PVehicleUnavailabilityFlow
import com.fenlelia.libraries.flownavigation.usecases.Payload
import com.fenlelia.libraries.logger.logger

internal object P2PVehicleUnavailabilityFlowParser : NavigationFlowParser() {

    const val P2P_VEHICLE_CONFIRM_VEHICLE_UNAVAILABILITY_PATH =
        "/vehicule/transaction/confirmer-l-indisponibilite"
    const val P2P_VEHICLE_CONFIRM_VEHICLE_UNAVAILABILITY_AGREEMENT_ID_KEY = "agreementId"

    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        if (!ensureUriMatchFlow(uri, P2P_VEHICLE_CONFIRM_VEHICLE_UNAVAILABILITY_PATH)) return null
        // takeIf maps agreementId= with no value to null, so it fails the same way as an absent
        // parameter.
        val agreementId =
            uri.getQueryParameter(P2P_VEHICLE_CONFIRM_VEHICLE_UNAVAILABILITY_AGREEMENT_ID_KEY)
                ?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException(
                "Unable to extract '$P2P_VEHICLE_CONFIRM_VEHICLE_UNAVAILABILITY_AGREEMENT_ID_KEY' query parameter from: $uri",
            )

        return runCatching {
            P2PVehicleUnavailabilityFlow(
                agreementId = agreementId,
                navigator = payload.p2pVehicleUnavailabilityNavigator.get(),
            )
        }.getOrElse { cause ->
            logger.report(P2PVehicleUnavailabilityFlowParserException(cause))
            BrowserTabFlow(uri.toString())
        }
    }

    class P2PVehicleUnavailabilityFlowParserException(override val cause: Throwable?) : Exception()
}
