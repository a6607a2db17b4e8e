/*
 * Maps funds-transfer deep links to a P2PVehicleTransferFlow for one agreementId. Two paths are
 * accepted: the plain transfer path always, and the reservation transfer path only while the
 * TransacMotorsNewTransferUrl flag is enabled. After that gate the agreementId is required, and
 * the flow is built with the payload's navigator, falling back to a browser tab on failure.
 */
package fr.ixvator.libraries.flownavigation.parser

import android.net.Uri
import fr.ixvator.config.entity.TransacMotorsRemoteFeatureFlag
import fr.ixvator.libraries.flownavigation.flow.BrowserTabFlow
import fr.ixvator.libraries.flownavigation.flow.NavigationFlow
import fr.ixvator.libraries.flownavigation.flow.P2PVehicleTransferFlow
import fr.ixvator.libraries.flownavigation.usecases.Payload
import fr.ixvator.logger.logger
import org.jetbrains.annotations.VisibleForTesting

internal object P2PVehicleTransferFlowParser : NavigationFlowParser() {
    @VisibleForTesting
    const val P2P_VEHICLE_TRANSFER_FUNDS_PATH = "/vehicule/transaction/transfert/"

    @VisibleForTesting
    const val P2P_VEHICLE_TRANSFER_FUNDS_RESERVATION_PATH = "/vehicule/transaction/reservation/transfert/"
    /**
     * Shared by both accepted paths.
     */
    const val P2P_VEHICLE_TRANSFER_FUNDS_AGREEMENT_ID_KEY = "agreementId"

    class P2PVehicleTransferFlowParserException(override val cause: Throwable?) : Exception()

    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {

        /**
         * Computed once and reused by both checks below.
         */
        val isMatchingReservationTransferFlow = ensureUriMatchFlow(uri, P2P_VEHICLE_TRANSFER_FUNDS_RESERVATION_PATH)

        // The reservation path is only handled while the new transfer URL flag is enabled
        if (TransacMotorsRemoteFeatureFlag.TransacMotorsNewTransferUrl.isDisabled() && isMatchingReservationTransferFlow) return null

        /**
         * Cases: the reservation path reaches here only with the flag on and passes; the plain
         * transfer path passes whatever the flag; any other path returns null.
         */
        if (!ensureUriMatchFlow(uri, P2P_VEHICLE_TRANSFER_FUNDS_PATH) && !isMatchingReservationTransferFlow) return null

        val agreementId = uri.getQueryParameter(P2P_VEHICLE_TRANSFER_FUNDS_AGREEMENT_ID_KEY)
            ?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException("Unable to extract '$P2P_VEHICLE_TRANSFER_FUNDS_AGREEMENT_ID_KEY' query parameter from: $uri")

        return try {
            P2PVehicleTransferFlow(
                agreementId = agreementId,
                transferNegotiationNavigator = payload.p2pVehicleTransferNavigator.get(),
            )
        } catch (cause: Throwable) {
            // Failure here still opens the link in a browser tab rather than returning null.
            logger.r(P2PVehicleTransferFlowParserException(cause))
            BrowserTabFlow(uri.toString())
        }
    }
}
