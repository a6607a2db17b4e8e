/*
 * Turns reject-availability purchase links into a RejectAvailabilityProFlow, but only while the
 * NotAvailableScreen remote config is on. parse returns null when the config is off or the path
 * does not match. It throws when purchaseId is absent or blank. If building the flow fails, it
 * logs the error and returns a BrowserTabFlow on the same uri.
 */
package fr.ixvator.libraries.flownavigation.parser

import android.net.Uri
import fr.ixvator.config.entity.ProTransactionsRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.libraries.flownavigation.flow.BrowserTabFlow
import fr.ixvator.libraries.flownavigation.flow.NavigationFlow
import fr.ixvator.libraries.flownavigation.flow.RejectAvailabilityProFlow
import fr.ixvator.libraries.flownavigation.usecases.Payload
import fr.ixvator.logger.logger

internal object LanmeTraFlowParser : NavigationFlowParser() {

    const val P2P_PURCHASE_PATH = "/p2p/purchase/.*/action/reject-availability/"
    const val PURCHASE_ID_KEY = "purchaseId"

    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        // The remote config is read on every call, before the path check, so even unrelated links
        // trigger this lookup.
        val notAvailableScreenEnabled = RemoteConfig.repository.get(ProTransactionsRemoteConfigs.NotAvailableScreen)

        if (!notAvailableScreenEnabled || !ensureUriMatchFlow(uri, P2P_PURCHASE_PATH)) {
            return null
        }

        // Blank counts as missing here, so purchaseId=%20 throws just like an absent key. The
        // throw is outside the try, so it reaches the caller instead of becoming a browser tab.
        val purchaseId = uri.getQueryParameter(PURCHASE_ID_KEY)?.takeIf { it.isNotBlank() }
            ?: throw IllegalArgumentException("Unable to extract purchase ID from: $uri")

        return try {
            RejectAvailabilityProFlow(purchaseId)
        } catch (throwable: Throwable) {
            logger.r(LanmeTraFlowParserException(throwable))
            BrowserTabFlow(uri.toString())
        }
    }

    class LanmeTraFlowParserException(override val cause: Throwable?) : Exception()
}
