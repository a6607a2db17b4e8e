/*
 * Turns a validate-availability deep link for a direct click-and-collect purchase into an
 * OblaRexProFlow, but only when the NewProAvailableScreen remote flag is on. parse checks the flag
 * first, then the path, then reads a non-blank purchaseId. A disabled flag or a path that does not
 * match therefore yields null without the query being read.
 */
package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import com.fenlelia.libraries.flownavigation.flow.OblaRexProFlow
import com.fenlelia.libraries.flownavigation.flow.BrowserTabFlow
import com.fenlelia.libraries.flownavigation.flow.NavigationFlow
import com.fenlelia.libraries.flownavigation.usecases.Payload
import com.fenlelia.libraries.logger.logger
import fr.ixvator.config.entity.ProTransactionsRemoteFeatureFlags
import fr.ixvator.config.entity.RemoteConfig

/**
 * Parser for URLs that contain the specific path and purchase ID for validating availability.
 * Expected URL format is:
 * `/p2p/purchase/pro-direct-click_and_collect/action/validate-availability/?purchaseId={pid}`
 * Example:
 * `/p2p/purchase/pro-direct-click_and_collect/action/validate-availability/?purchaseId=123456`
 */
internal object ClickAndCollectFlowValidateAvailabilityParser : NavigationFlowParser() {
    const val P2P_PURCHASE_PATH =
        "/p2p/purchase/pro-direct-click_and_collect/action/validate-availability/"
    const val PURCHASE_ID_KEY = "purchaseId"

    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        // Return null if feature is not activated
        val newProAvailableScreen =
            RemoteConfig.repository[ProTransactionsRemoteFeatureFlags.NewProAvailableScreen]
        // The remote flag is read before anything else, so while it is off every URI gets null,
        // even one that would otherwise match.
        if (!newProAvailableScreen) return null

        if (!ensureUriMatchFlow(uri, P2P_PURCHASE_PATH)) return null

        val purchaseId = uri.getQueryParameter(PURCHASE_ID_KEY)?.takeIf { it.isNotBlank() }
        // A missing and a blank ID both become null through takeIf, so both `?purchaseId=` and a
        // URI with no parameter throw IllegalArgumentException with this message, outside the
        // runCatching below.
        requireNotNull(purchaseId) {
            "Unable to extract purchase ID from: $uri"
        }

        // For `?purchaseId=123456` this builds a flow with purchaseId "123456", action code
        // "click_and_collect" and isDirectPurchase true.
        val flow = OblaRexProFlow(
            purchaseId = purchaseId,
            purchaseActionCode = "click_and_collect",
            isDirectPurchase = true
        )
        return runCatching { flow }
            .onFailure { exception ->
                logger.report(LanmeTraConfirmAvailabilityFlowParserException(exception))
            }
            .recover { BrowserTabFlow(uri.toString()) }
            .getOrNull()
    }

    class LanmeTraConfirmAvailabilityFlowParserException(override val cause: Throwable?) :
        Exception()
}
