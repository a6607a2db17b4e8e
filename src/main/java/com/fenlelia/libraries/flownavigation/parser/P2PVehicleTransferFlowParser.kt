/*
 * Turns a transfer funds uri into a transfer flow for its agreementId. Two paths are accepted: the
 * plain transfer path always, and the reservation transfer path only while the remote flag is not
 * disabled. Non-matching uris yield null, and a match lacking a non-empty agreementId throws.
 * Failure to build the flow is reported and falls back to a browser tab.
 */
package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import com.fenlelia.libraries.flownavigation.flow.BrowserTabFlow
import com.fenlelia.libraries.flownavigation.flow.NavigationFlow
import com.fenlelia.libraries.flownavigation.flow.P2PVehicleTransferFlow
import com.fenlelia.libraries.flownavigation.usecases.Payload
import com.fenlelia.libraries.logger.logger
import fr.ixvator.config.entity.TransacMotorsRemoteFeatureFlag
import org.jetbrains.annotations.VisibleForTesting

internal object P2PVehicleTransferFlowParser : NavigationFlowParser() {

    @VisibleForTesting
    const val P2P_VEHICLE_TRANSFER_FUNDS_PATH = "/vehicule/transaction/transfert"

    @VisibleForTesting
    const val P2P_VEHICLE_TRANSFER_FUNDS_RESERVATION_PATH = "/vehicule/transaction/reservation/transfert"

    const val P2P_VEHICLE_TRANSFER_FUNDS_AGREEMENT_ID_KEY = "agreementId"

    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        val isTransactionReservation = ensureUriMatchFlow(uri, P2P_VEHICLE_TRANSFER_FUNDS_RESERVATION_PATH)

        // With the flag disabled, a reservation uri returns null here before the plain path is
        // checked, so this parser does not claim it.
        if (TransacMotorsRemoteFeatureFlag.TransacMotorsNewTransferUrl.isDisabled() && isTransactionReservation) return null

        if (!(ensureUriMatchFlow(uri, P2P_VEHICLE_TRANSFER_FUNDS_PATH) || isTransactionReservation)) return null
        val agreementId = uri.getQueryParameter(P2P_VEHICLE_TRANSFER_FUNDS_AGREEMENT_ID_KEY)?.takeIf { it.isNotEmpty() }
            ?: throw IllegalArgumentException("Unable to extract '$P2P_VEHICLE_TRANSFER_FUNDS_AGREEMENT_ID_KEY' query parameter from: $uri")

        // The agreementId check above stays outside runCatching, so its exception propagates
        // instead of triggering the browser fallback.
        return runCatching {
            P2PVehicleTransferFlow(
                agreementId = agreementId,
                navigator = payload.p2pVehicleTransferNavigator.get(),
            )
        }.getOrElse { cause ->
            logger.report(P2PVehicleTransferFlowParserException(cause))
            BrowserTabFlow(uri.toString())
        }
    }

    class P2PVehicleTransferFlowParserException(override val cause: Throwable?) : Exception()
}
