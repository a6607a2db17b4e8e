/*
 * Routes a legacy Kleinanzeigen transaction-migration link to a
 * P2PLegacyKleinanzeigenTransactionFlow for the FSM named in its path. It returns null unless the
 * LegacyKaTrxMigration remote flag is on, the migration path is present and a known FSM name is
 * found. The buyer-offer FSM also needs IsLegacyKAOfferFlowEnabled. The externalId query parameter
 * is required, and a flow that fails to build is reported and replaced by a BrowserTabFlow.
 */
package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import com.fenlelia.libraries.flownavigation.flow.BrowserTabFlow
import com.fenlelia.libraries.flownavigation.flow.NavigationFlow
import com.fenlelia.libraries.flownavigation.flow.P2PLegacyKleinanzeigenTransactionFlow
import com.fenlelia.libraries.flownavigation.usecases.Payload
import com.fenlelia.libraries.logger.logger
import com.fenlelia.p2plegacykleinanzeigentransaction.P2PLegacyKleinanzeigenTransactionFlowFsm
import fr.ixvator.config.entity.CgFunnelsFeatureFlags
import fr.ixvator.config.entity.CgFunnelsRemoteFeatureFlags

internal data object P2PLegacyKleinanzeigenTransactionFlowParser : NavigationFlowParser() {

    internal const val P2P_LEGACY_KLEINANZEIGEN_TRANSACTION_MIGRATION_PATH =
                                        "/p2p/purchase/transaction-migration/ka/action/"

    internal const val EXTERNAL_ID_KEY = "externalId"

    override fun parse(
        uri: Uri,
        payload: Payload
    ): NavigationFlow? {

        if (!CgFunnelsRemoteFeatureFlags.LegacyKaTrxMigration.isEnabled()) return null

        if (!ensureUriMatchFlow(uri, P2P_LEGACY_KLEINANZEIGEN_TRANSACTION_MIGRATION_PATH))
            return null

        // Scans FSM entries in declaration order, skipping UNKNOWN, and keeps the first whose
        // fsmName is a substring of the path. When one name contains another, the earlier entry
        // wins.
        val p2pLegacyKleinanzeigenTransactionFlowFsm =
            P2PLegacyKleinanzeigenTransactionFlowFsm.entries.firstOrNull {
                fsm ->
                (fsm != P2PLegacyKleinanzeigenTransactionFlowFsm.UNKNOWN)
                        && uri.path?.contains(fsm.fsmName) == true
            } ?: return null

        if (p2pLegacyKleinanzeigenTransactionFlowFsm ==
            P2PLegacyKleinanzeigenTransactionFlowFsm.ACCEPT_OR_REJECT_BUYER_OFFER &&
            !CgFunnelsFeatureFlags.IsLegacyKAOfferFlowEnabled.isEnabled()
        ) {
            return null
        }

        // A missing or blank externalId throws IllegalArgumentException before runCatching, so it
        // is not turned into a browser tab.
        val externalId = uri
            .getQueryParameter(EXTERNAL_ID_KEY)
            ?.takeUnless { it.isBlank() }
            ?: throw IllegalArgumentException("Unable to extract purchase ID from: $uri")

        return runCatching {
            P2PLegacyKleinanzeigenTransactionFlow(
                externalId = externalId,
                fsmName = p2pLegacyKleinanzeigenTransactionFlowFsm.fsmName,
                navigator = payload.p2pLegacyKleinanzeigenTransactionNavigator.get()
            )
        }
            .onFailure {
                logger.report(P2PLegacyKleinanzeigenTransactionFlowParserException(it))
            }
            .getOrElse {
                BrowserTabFlow(uri.toString())
            }
    }

    class P2PLegacyKleinanzeigenTransactionFlowParserException(
        override val cause: Throwable?
    ) : Exception()
}
