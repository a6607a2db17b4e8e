/*
 * Maps a reject-availability purchase link to a RejectAvailabilityProFlow, but only while the
 * NotAvailableScreen remote flag is on. A failed flag or path check gives null. A missing or blank
 * purchaseId raises IllegalArgumentException outside runCatching, so it reaches the caller. A flow
 * that fails to build is logged and swapped for a BrowserTabFlow opening the URI.
 */
package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import com.fenlelia.libraries.flownavigation.flow.BrowserTabFlow
import com.fenlelia.libraries.flownavigation.flow.NavigationFlow
import com.fenlelia.libraries.flownavigation.flow.RejectAvailabilityProFlow
import com.fenlelia.libraries.flownavigation.usecases.Payload
import com.fenlelia.libraries.logger.logger
import fr.ixvator.config.entity.ProTransactionsRemoteFeatureFlags
import fr.ixvator.config.entity.RemoteConfig

internal object LanmeTraFlowParser : NavigationFlowParser() {

    /**
     * The .* accepts any text between purchase/ and /action/, including further slashes.
     */
    internal const val P2P_PURCHASE_PATH = "/p2p/purchase/.*/action/reject-availability/"
    internal const val PURCHASE_ID_KEY = "purchaseId"

    override fun parse(
        uri: Uri,
        payload: Payload
    ): NavigationFlow? {
        if (!RemoteConfig.repository.get(ProTransactionsRemoteFeatureFlags.NotAvailableScreen)) return null
        if (!ensureUriMatchFlow(uri, P2P_PURCHASE_PATH)) return null
        val purchaseId = uri
            .getQueryParameter(PURCHASE_ID_KEY)
            ?.takeUnless { it.isBlank() }
            ?: throw IllegalArgumentException("Unable to extract purchase ID from: $uri")
        return runCatching {
            RejectAvailabilityProFlow(purchaseId)
        }
            .onFailure { logger.report(LanmeTraFlowParserException(it)) }
            .getOrElse { BrowserTabFlow(uri.toString()) }
    }

    class LanmeTraFlowParserException(
        override val cause: Throwable?
    ) : Exception()
}
