/*
 * Maps a deep link on the refuse-secured-payment path to a P2PVehicleRefuseFlow for one
 * agreementId, returning null for any other path.
 */
package fr.ixvator.libraries.flownavigation.parser

import android.net.Uri
import fr.ixvator.libraries.flownavigation.flow.BrowserTabFlow
import fr.ixvator.libraries.flownavigation.flow.NavigationFlow
import fr.ixvator.libraries.flownavigation.flow.P2PVehicleRefuseFlow
import fr.ixvator.libraries.flownavigation.usecases.Payload
import fr.ixvator.logger.logger

internal object P2PVehicleRefuseFlowParser : NavigationFlowParser() {

    const val P2P_VEHICLE_REFUSE_SECURED_PAYMENT_PATH =
        "/vehicule/transaction/refuser-le-paiement-securise"
    const val P2P_VEHICLE_REFUSE_SECURED_PAYMENT_AGREEMENT_ID_KEY =
        "agreementId"

    /**
     * Wraps the caught cause; no message is set.
     */
    class P2PVehicleRefuseFlowParserException(
        override val cause: Throwable?,
    ) : Exception()

    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {

        if (!ensureUriMatchFlow(uri, P2P_VEHICLE_REFUSE_SECURED_PAYMENT_PATH)) return null

        /**
         * Read only once the path matches, so unrelated links never hit this
         * IllegalArgumentException; an empty value counts as missing.
         */
        val agreementId = uri.getQueryParameter(P2P_VEHICLE_REFUSE_SECURED_PAYMENT_AGREEMENT_ID_KEY)
            ?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException("Unable to extract '$P2P_VEHICLE_REFUSE_SECURED_PAYMENT_AGREEMENT_ID_KEY' query parameter from: $uri")

        /**
         * Only the navigator lookup and flow construction are guarded; on failure the link is
         * still honoured by opening it in a browser tab.
         */
        return try {
            P2PVehicleRefuseFlow(
                agreementId = agreementId,
                p2PVehiclePropositionNavigator = payload.p2pVehicleRefuseNavigator.get(),
            )
        } catch (cause: Throwable) {
            logger.r(P2PVehicleRefuseFlowParserException(cause))
            BrowserTabFlow(uri.toString())
        }
    }
}
