/*
 * Sends IBAN display links, on the plain or reservation path, to a P2PDaltaDorSummaryFlow built
 * from the agreementId query value and the payload's payin navigator. The reservation path is
 * accepted only while TransacMotorsNewIbanUrl is not disabled. Other links give null, and an
 * absent or empty agreementId throws. Construction errors are logged and fall back to a browser
 * tab on the same uri.
 */
package fr.ixvator.libraries.flownavigation.parser

import android.net.Uri
import fr.ixvator.config.entity.TransacMotorsRemoteFeatureFlag
import fr.ixvator.libraries.flownavigation.flow.BrowserTabFlow
import fr.ixvator.libraries.flownavigation.flow.NavigationFlow
import fr.ixvator.libraries.flownavigation.flow.P2PDaltaDorSummaryFlow
import fr.ixvator.libraries.flownavigation.usecases.Payload
import fr.ixvator.logger.logger

/**
 * Maps IBAN display links, plain or reservation, to P2PDaltaDorSummaryFlow.
 */
internal object P2PDaltaDorSummaryFlowParser : NavigationFlowParser() {

    const val P2P_VEHICLE_SHOW_IBAN_PATH = "/vehicule/afficher-mon-iban/"

    const val P2P_VEHICLE_SHOW_IBAN_RESERVATION_PATH = "/vehicule/reservation/afficher-mon-iban/"

    const val P2P_VEHICLE_PAYIN_AGREEMENT_ID_KEY = "agreementId"

    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        val matchesReservationFlow = ensureUriMatchFlow(uri, P2P_VEHICLE_SHOW_IBAN_RESERVATION_PATH)
        // Example: with the flag disabled, a reservation link returns null here, before the plain
        // path is ever tested. With the flag enabled, the same link passes the next check through
        // matchesReservationFlow alone.
        val shouldExcludeReservationPath =
            TransacMotorsRemoteFeatureFlag.TransacMotorsNewIbanUrl.isDisabled() && matchesReservationFlow
        if (shouldExcludeReservationPath) return null

        if (!ensureUriMatchFlow(uri, P2P_VEHICLE_SHOW_IBAN_PATH) && !matchesReservationFlow) return null

        val agreementId = uri.getQueryParameter(P2P_VEHICLE_PAYIN_AGREEMENT_ID_KEY)
            ?.takeIf { it.isNotEmpty() }
            ?: throw IllegalArgumentException("Unable to extract '$P2P_VEHICLE_PAYIN_AGREEMENT_ID_KEY' query parameter from: $uri")

        return try {
            P2PDaltaDorSummaryFlow(agreementId, payload.p2pVehiclePayinNavigator.get())
        } catch (t: Throwable) {
            logger.r(P2PDaltaDorSummaryFlowParserException(t))
            BrowserTabFlow(uri.toString())
        }
    }

    class P2PDaltaDorSummaryFlowParserException(override val cause: Throwable?) : Exception()
}
