/*
 * Maps a deep link on the remaining-funds refund path to a P2PDorvoVelFlow for one agreement: the
 * path is checked first, then the agreementId query value is required, then the flow is built with
 * the payload's navigator.
 */
package fr.ixvator.libraries.flownavigation.parser

import android.net.Uri
import fr.ixvator.libraries.flownavigation.flow.BrowserTabFlow
import fr.ixvator.libraries.flownavigation.flow.NavigationFlow
import fr.ixvator.libraries.flownavigation.flow.P2PDorvoVelFlow
import fr.ixvator.libraries.flownavigation.usecases.Payload
import fr.ixvator.logger.logger

internal object P2PDorvoVelFlowParser : NavigationFlowParser() {

    const val P2P_VEHICLE_REFUND_PATH =
        "/vehicule/transaction/recuperer-les-fonds-restants"
    const val P2P_VEHICLE_REFUND_AGREEMENT_ID_KEY =
        "agreementId"

    class P2PDorvoVelFlowParserException(
        override val cause: Throwable?,
    ) : Exception()

    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {

        if (!ensureUriMatchFlow(uri, P2P_VEHICLE_REFUND_PATH)) return null

        /**
         * Absent and empty values, e.g. "?agreementId=", both throw here, before the try, so no
         * browser fallback applies and the exception leaves parse.
         */
        val agreementId = uri.getQueryParameter(P2P_VEHICLE_REFUND_AGREEMENT_ID_KEY)
            ?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException("Unable to extract '$P2P_VEHICLE_REFUND_AGREEMENT_ID_KEY' query parameter from: $uri")

        return try {
            P2PDorvoVelFlow(
                agreementId = agreementId,
                p2PDorvoVelNavigator = payload.p2pDorvoVelNavigator.get(),
            )
        } catch (cause: Throwable) {
            // Any Throwable from the navigator lookup or the flow constructor falls back to
            // opening the link itself in a browser tab.
            logger.r(P2PDorvoVelFlowParserException(cause))
            BrowserTabFlow(uri.toString())
        }
    }
}
