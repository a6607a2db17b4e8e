/*
 * Maps a deep link on the confirm-unavailability path to a P2PVehicleUnavailabilityFlow for one
 * agreementId; any other path yields null.
 */
package fr.ixvator.libraries.flownavigation.parser

import android.net.Uri
import fr.ixvator.libraries.flownavigation.flow.BrowserTabFlow
import fr.ixvator.libraries.flownavigation.flow.NavigationFlow
import fr.ixvator.libraries.flownavigation.flow.P2PVehicleUnavailabilityFlow
import fr.ixvator.libraries.flownavigation.usecases.Payload
import fr.ixvator.logger.logger

internal object P2PVehicleUnavailabilityFlowParser : NavigationFlowParser() {

    const val P2P_VEHICLE_CONFIRM_VEHICLE_UNAVAILABILITY_PATH =
        "/vehicule/transaction/confirmer-l-indisponibilite"
    const val P2P_VEHICLE_CONFIRM_VEHICLE_UNAVAILABILITY_AGREEMENT_ID_KEY =
        "agreementId"

    /**
     * Carries only the caught cause, with no message.
     */
    class P2PVehicleUnavailabilityFlowParserException(
        override val cause: Throwable?,
    ) : Exception()

    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {

        if (!ensureUriMatchFlow(uri, P2P_VEHICLE_CONFIRM_VEHICLE_UNAVAILABILITY_PATH)) return null

        /**
         * Both a missing and an empty agreementId throw IllegalArgumentException with the full URI
         * in the message, e.g. ".../confirmer-l-indisponibilite?agreementId=" fails here.
         */
        val agreementId =
            uri.getQueryParameter(P2P_VEHICLE_CONFIRM_VEHICLE_UNAVAILABILITY_AGREEMENT_ID_KEY)
                ?.takeIf { it.isNotEmpty() }
                ?: throw IllegalArgumentException("Unable to extract '$P2P_VEHICLE_CONFIRM_VEHICLE_UNAVAILABILITY_AGREEMENT_ID_KEY' query parameter from: $uri")

        /**
         * The try covers only the navigator lookup and flow construction; any Throwable there,
         * Error included, leads to the browser fallback below.
         */
        return try {
            P2PVehicleUnavailabilityFlow(
                agreementId = agreementId,
                p2PVehicleUnavailabilityNavigator = payload.p2pVehicleUnavailabilityNavigator.get(),
            )
        } catch (cause: Throwable) {
            logger.r(P2PVehicleUnavailabilityFlowParserException(cause))
            // The original link string is reused unchanged for the browser tab.
            BrowserTabFlow(uri.toString())
        }
    }
}
