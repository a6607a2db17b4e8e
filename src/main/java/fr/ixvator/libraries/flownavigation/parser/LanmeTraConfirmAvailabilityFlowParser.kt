/*
 * Turns a validate-availability purchase link into a pro confirm-availability navigation flow.
 * parse returns null when a remote config flag is off, when the URI does not match the purchase
 * path, or when its path contains no known fsm name. Otherwise it reads the purchase ID and builds
 * the flow. If building the flow throws, parse logs the error and falls back to a browser tab for
 * the same URI.
 */
package fr.ixvator.libraries.flownavigation.parser

import android.net.Uri
import fr.ixvator.config.entity.ProTransactionsRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.libraries.flownavigation.flow.BrowserTabFlow
import fr.ixvator.libraries.flownavigation.flow.ConfirmAvailabilityProFlow
import fr.ixvator.libraries.flownavigation.flow.NavigationFlow
import fr.ixvator.libraries.flownavigation.usecases.Payload
import fr.ixvator.logger.logger

internal object LanmeTraConfirmAvailabilityFlowParser : NavigationFlowParser() {

    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        if (!RemoteConfig.get<Boolean>(ProTransactionsRemoteConfigs.NewProAvailableScreen)) return null
        if (!ensureUriMatchFlow(uri, P2P_PURCHASE_PATH)) return null

        // Picks the first constant, in declaration order, whose fsmName occurs in the path. For
        // example, a path containing "pro-direct-mondial_relay" yields shippingType
        // "mondial_relay".
        val fsm = enumValues<PurchaseFsm>()
            .find { fsm -> uri.path?.contains(fsm.fsmName) == true } ?: return null

        // A missing or blank purchaseId throws IllegalArgumentException here, outside runCatching,
        // so it does not reach the browser fallback.
        val purchaseId = requireNotNull(uri.getQueryParameter(PURCHASE_ID_KEY)?.takeIf { it.isNotBlank() }) {
            "Unable to extract purchase ID from: $uri"
        }

        // Only the click-and-collect fsm sets this flag.
        val isClickAndCollect = fsm == PurchaseFsm.PRO_DIRECT_CLICK_AND_COLLECT

        return runCatching {
            ConfirmAvailabilityProFlow(purchaseId = purchaseId, shippingType = fsm.shippingType, isClickAndCollect = isClickAndCollect)
        }.getOrElse { exception ->
            logger.r(LanmeTraConfirmAvailabilityFlowParserException(exception))
            BrowserTabFlow(uri.toString())
        }
    }

    /**
     * Carries the construction failure as its cause so the logged error keeps the original
     * exception.
     */
    private class LanmeTraConfirmAvailabilityFlowParserException(override val cause: Throwable?) : Exception()

    private enum class PurchaseFsm(val fsmName: String, val shippingType: String) {
        PRO_DIRECT_COLISSIMO("pro-direct-colissimo", "colissimo"),
        PRO_DIRECT_COURRIER_SUIVI("pro-direct-courrier_suivi", "courrier_suivi"),
        PRO_DIRECT_CUSTOM_SHIPPING("pro-direct-custom_shipping", "custom_shipping"),
        PRO_DIRECT_MONDIAL_RELAY("pro-direct-mondial_relay", "mondial_relay"),
        PRO_DIRECT_CLICK_AND_COLLECT("pro-direct-click_and_collect", "click_and_collect")
    }

    /**
     * Pattern checked against the URI by ensureUriMatchFlow at the start of parse.
     */
    const val P2P_PURCHASE_PATH = "/p2p/purchase/.*/action/validate-availability/"
    const val PURCHASE_ID_KEY = "purchaseId"
}
