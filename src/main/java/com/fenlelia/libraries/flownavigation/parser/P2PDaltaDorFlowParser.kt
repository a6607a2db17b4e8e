/*
 * Turns secured-payment start deep links into a P2PDaltaDorFlow carrying the listId and from query
 * values and the navigator from the Payload. Paths it does not own yield null so another
 * NavigationFlowParser can try. A missing parameter throws, while a failure building the flow
 * falls back to a browser tab.
 */
package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import com.fenlelia.libraries.flownavigation.flow.BrowserTabFlow
import com.fenlelia.libraries.flownavigation.flow.NavigationFlow
import com.fenlelia.libraries.flownavigation.flow.P2PDaltaDorFlow
import com.fenlelia.libraries.flownavigation.usecases.Payload
import com.fenlelia.libraries.logger.logger
import fr.ixvator.config.entity.TransacMotorsFeatureFlags
import org.jetbrains.annotations.VisibleForTesting

/**
 * Resolves the secured-payment start deep links into a P2PDaltaDorFlow; any other path
 * yields null so another parser can try.
 */
internal object P2PDaltaDorFlowParser : NavigationFlowParser() {

    @VisibleForTesting
    internal const val P2P_VEHICLE_SECURED_PAYMENT_PATH_WAITING_AVAILABILITY = "/vehicule/transaction/demarrer-paiement-securise-et-garantie"

    @VisibleForTesting
    internal const val P2P_VEHICLE_SECURED_PAYMENT_PATH_PROPOSAL_SENT = "/vehicule/transaction/demarrer-ma-transaction"

    @VisibleForTesting
    internal const val P2P_VEHICLE_SECURED_PAYMENT_PATH_RESERVATION = "/vehicule/transaction/demarrer-ma-reservation"

    internal const val P2P_VEHICLE_SECURED_PAYMENT_FROM_KEY = "from"
    internal const val P2P_VEHICLE_SECURED_PAYMENT_LIST_ID_KEY = "listId"

    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        // The flag is read on every call, so a flag change applies to the next parsed link.
        val isTransacMotorsReservationStartUrlEnabled = TransacMotorsFeatureFlags.TransacMotorsReservationStartUrl.isEnabled()

        // The reservation path is only handled while its feature flag is enabled
        val internalPath = listOfNotNull(
            P2P_VEHICLE_SECURED_PAYMENT_PATH_PROPOSAL_SENT,
            P2P_VEHICLE_SECURED_PAYMENT_PATH_WAITING_AVAILABILITY,
            P2P_VEHICLE_SECURED_PAYMENT_PATH_RESERVATION.takeIf { isTransacMotorsReservationStartUrlEnabled },
        )

        // The first path that ensureUriMatchFlow accepts wins, in the order proposal sent, waiting
        // availability, then reservation. With no match the block is skipped and parse falls
        // through to null.
        internalPath.firstOrNull { uri.ensureUriMatchFlow(it) }?.let { matchingPath ->

            val listId = requireNotNull(uri.getQueryParameter(P2P_VEHICLE_SECURED_PAYMENT_LIST_ID_KEY)?.takeIf { it.isNotEmpty() }) {
                "Unable to extract '$P2P_VEHICLE_SECURED_PAYMENT_LIST_ID_KEY' query parameter from: $uri"
            }

            // Both requireNotNull checks sit outside runCatching. An absent or empty value
            // therefore throws IllegalArgumentException to the caller instead of reaching the
            // browser-tab fallback.
            val from = requireNotNull(uri.getQueryParameter(P2P_VEHICLE_SECURED_PAYMENT_FROM_KEY)?.takeIf { it.isNotEmpty() }) {
                "Unable to extract '$P2P_VEHICLE_SECURED_PAYMENT_FROM_KEY' query parameter from: $uri"
            }

            // runCatching is inline, so the return inside it leaves parse directly with the flow.
            // getOrElse only runs when getting the navigator or building the flow throws.
            return kotlin.runCatching {
                return P2PDaltaDorFlow(
                    listId = listId,
                    from = from,
                    navigator = payload.p2pDaltaDorNavigator.get(),
                )
            }.getOrElse {
                logger.report(P2PDaltaDorFlowParserException(it))
                BrowserTabFlow(uri.toString())
            }
        }

        return null
    }

    internal class P2PDaltaDorFlowParserException(override val cause: Throwable?) : Exception()
}
