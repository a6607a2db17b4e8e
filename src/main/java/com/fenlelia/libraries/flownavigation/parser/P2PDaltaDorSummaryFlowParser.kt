/*
 * Maps IBAN display deep links, on either the plain path or the reservation path, to a
 * P2PDaltaDorSummaryFlow keyed by agreementId. The reservation path is accepted only while the
 * TransacMotorsNewIbanUrl flag is not disabled. In that case, and for unrelated paths, parse
 * returns null.
 */
package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import com.fenlelia.libraries.flownavigation.flow.BrowserTabFlow
import com.fenlelia.libraries.flownavigation.flow.NavigationFlow
import com.fenlelia.libraries.flownavigation.flow.P2PDaltaDorSummaryFlow
import com.fenlelia.libraries.flownavigation.usecases.Payload
import com.fenlelia.libraries.logger.logger
import fr.ixvator.config.entity.TransacMotorsRemoteFeatureFlag

internal object P2PDaltaDorSummaryFlowParser : NavigationFlowParser() {
    internal const val P2P_VEHICLE_SHOW_IBAN_RESERVATION_PATH = "/vehicule/reservation/afficher-mon-iban"

    internal const val P2P_VEHICLE_SHOW_IBAN_PATH = "/vehicule/afficher-mon-iban"

    internal const val P2P_VEHICLE_PAYIN_AGREEMENT_ID_KEY = "agreementId"

    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        val isOldUrl = uri.ensureUriMatchFlow(P2P_VEHICLE_SHOW_IBAN_RESERVATION_PATH)

        val disableNewUrl = TransacMotorsRemoteFeatureFlag.TransacMotorsNewIbanUrl.isDisabled()

        // Example: with the flag disabled, /vehicule/reservation/afficher-mon-iban gives null
        // here, while /vehicule/afficher-mon-iban is still accepted below.
        if (disableNewUrl && isOldUrl) {
            return null
        }

        val isTargetedDeepLink = uri.ensureUriMatchFlow(P2P_VEHICLE_SHOW_IBAN_PATH) ||
            isOldUrl

        if (!isTargetedDeepLink) {
            return null
        }

        // This check runs outside runCatching, so an absent or empty agreementId throws and no
        // browser-tab fallback happens.
        val agreementId = requireNotNull(uri.getQueryParameter(P2P_VEHICLE_PAYIN_AGREEMENT_ID_KEY)?.takeIf { it.isNotEmpty() }) {
            "Unable to extract '$P2P_VEHICLE_PAYIN_AGREEMENT_ID_KEY' query parameter from: $uri"
        }

        // The inner return leaves parse with the flow. getOrElse runs only if fetching the
        // navigator or building the flow throws.
        return kotlin.runCatching {
            return P2PDaltaDorSummaryFlow(
                agreementId = agreementId,
                navigator = payload.p2pVehiclePayinNavigator.get(),
            )
        }.getOrElse {
            logger.report(P2PDaltaDorSummaryFlowParserException(it))
            BrowserTabFlow(uri.toString())
        }
    }

    internal class P2PDaltaDorSummaryFlowParserException(override val cause: Throwable?) : Exception()
}
