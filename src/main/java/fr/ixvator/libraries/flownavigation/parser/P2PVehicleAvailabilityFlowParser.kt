/*
 * Maps vehicle availability confirmation links to a P2PVehicleAvailabilityFlow carrying the
 * agreementId query value and the availability navigator from the payload. parse returns null for
 * other paths and throws IllegalArgumentException when agreementId is absent or empty. If building
 * the flow fails, it logs the error and returns a BrowserTabFlow on the same uri.
 */
package fr.ixvator.libraries.flownavigation.parser

import android.net.Uri
import fr.ixvator.libraries.flownavigation.flow.BrowserTabFlow
import fr.ixvator.libraries.flownavigation.flow.NavigationFlow
import fr.ixvator.libraries.flownavigation.flow.P2PVehicleAvailabilityFlow
import fr.ixvator.libraries.flownavigation.usecases.Payload
import fr.ixvator.logger.logger

internal object P2PVehicleAvailabilityFlowParser : NavigationFlowParser() {

    const val P2P_VEHICLE_CONFIRM_VEHICLE_AVAILABILITY_PATH = "/vehicule/transaction/confirmer-la-disponibilite"

    const val P2P_VEHICLE_CONFIRM_VEHICLE_AVAILABILITY_AGREEMENT_ID_KEY = "agreementId"

    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        val isTransactionUrl = ensureUriMatchFlow(uri, P2P_VEHICLE_CONFIRM_VEHICLE_AVAILABILITY_PATH)

        if (!isTransactionUrl) return null

        // This check sits outside the try, so a missing agreementId reaches the caller as an
        // exception rather than opening the browser tab.
        val agreementId = uri.getQueryParameter(P2P_VEHICLE_CONFIRM_VEHICLE_AVAILABILITY_AGREEMENT_ID_KEY)
            ?.takeIf { it.isNotEmpty() }
            ?: throw IllegalArgumentException("Unable to extract '$P2P_VEHICLE_CONFIRM_VEHICLE_AVAILABILITY_AGREEMENT_ID_KEY' query parameter from: $uri")

        return try {
            P2PVehicleAvailabilityFlow(agreementId, payload.p2pVehicleAvailabilityNavigator.get())
        } catch (t: Throwable) {
            logger.r(P2PVehicleAvailabilityFlowParserException(t))
            BrowserTabFlow(uri.toString())
        }
    }

    class P2PVehicleAvailabilityFlowParserException(override val cause: Throwable?) : Exception()
}
