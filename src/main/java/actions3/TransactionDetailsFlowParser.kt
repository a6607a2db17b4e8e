/*
 * Opens TransactionDetailsFlow for "/compte/part/mes-transactions/<segment>/<id>" links. The
 * purchase ID is taken from the path, not the query string. The feature check, null path and
 * failed capture all end in null.
 */
package actions3

import android.net.Uri
import deeplinks.matchesUriPath
import app.featureflags.TransactionDetailsSystemMessage
import app.flow4.NavigationFlow
import app.flow4.TransactionDetailsFlow
import app.navigation3.NavigationPayload

internal data object TransactionDetailsFlowParser : DeepLinkParser() {
    override fun parse(uri: Uri, payload: NavigationPayload): NavigationFlow? {
        // When TransactionDetailsSystemMessage is disabled, the URI is ignored entirely.
        if (TransactionDetailsSystemMessage.isDisabled()) return null
        val path = uri.path
        if (path == null || matchesUriPath(uri, "/compte/part/mes-transactions/\\w+/([a-zA-Z0-9-]+)").not()) return null
        // Group 1 is the last segment. For "/compte/part/mes-transactions/achats/ab-12", "\w+"
        // consumes "achats" and the ID is "ab-12". Only letters, digits and hyphens are captured,
        // so a character outside that set ends the ID early.
        val purchaseId = "/compte/part/mes-transactions/\\w+/([a-zA-Z0-9-]+)".toRegex().find(path)?.groupValues?.getOrNull(1) ?: return null
        return TransactionDetailsFlow(
            purchaseId = purchaseId,
            purchaseDetailsNavigator = payload.purchaseDetailsNavigator.get(),
        )
    }
}
