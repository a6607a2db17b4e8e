/*
 * Follows a fixed order: path check, required agreementId, then flow construction guarded by
 * runCatching. Only construction failures fall back to a browser tab; a missing agreementId throws
 * to the caller.
 */
package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import com.fenlelia.libraries.flownavigation.flow.BrowserTabFlow
import com.fenlelia.libraries.flownavigation.flow.NavigationFlow
import com.fenlelia.libraries.flownavigation.flow.P2PDorvoVelFlow
import com.fenlelia.libraries.flownavigation.usecases.Payload
import com.fenlelia.libraries.logger.logger

/**
 * Maps the remaining-funds refund deep link to a P2PDorvoVelFlow, or null for any other path.
 */
internal object P2PDorvoVelFlowParser : NavigationFlowParser() {
    internal const val P2P_VEHICLE_REFUND_PATH = "/vehicule/transaction/recuperer-les-fonds-restants"
    internal const val P2P_VEHICLE_REFUND_AGREEMENT_ID_KEY = "agreementId"
    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        val isTargetedDeepLink = uri.ensureUriMatchFlow(P2P_VEHICLE_REFUND_PATH)

        if (!isTargetedDeepLink) {
            return null
        }

        // An empty agreementId counts as missing, so a URI ending in ?agreementId= throws just
        // like one without the key.
        val agreementId = requireNotNull(uri.getQueryParameter(P2P_VEHICLE_REFUND_AGREEMENT_ID_KEY)?.takeIf { it.isNotEmpty() }) {
            "Unable to extract '$P2P_VEHICLE_REFUND_AGREEMENT_ID_KEY' query parameter from: $uri"
        }

        // runCatching is inline, so this return leaves parse with the flow. The fallback after
        // getOrElse is reached only on a thrown error.
        return kotlin.runCatching {
            return P2PDorvoVelFlow(
                agreementId = agreementId,
                navigator = payload.p2pDorvoVelNavigator.get(),
            )
        }.getOrElse {
            logger.report(P2PDorvoVelFlowParserException(it))
            BrowserTabFlow(uri.toString())
        }
    }

    internal class P2PDorvoVelFlowParserException(override val cause: Throwable?) : Exception()
}
