/*
 * Starts TransactionDetailsPartFlow for "/compte/part/transaction" links when
 * TransactionDetailPartFlowFlag is enabled. The purchase ID is the URI's last path segment.
 */
package actions3

import android.net.Uri
import deeplinks.matchesUriPath
import app.featureflags.TransactionDetailPartFlowFlag
import app.flow4.NavigationFlow
import app.flow4.TransactionDetailsPartFlow
import app.navigation3.NavigationPayload

internal data object TransactionDetailsPartFlowParser : DeepLinkParser() {
    override fun parse(uri: Uri, payload: NavigationPayload): NavigationFlow? {
        if (TransactionDetailPartFlowFlag.isDisabled() || matchesUriPath(uri, "/compte/part/transaction").not()) return null
        // For "/compte/part/transaction/xyz", the ID is "xyz". A null last segment returns null,
        // and the segment's content is not otherwise checked.
        val purchaseId = uri.lastPathSegment ?: return null
        return TransactionDetailsPartFlow(purchaseId, payload.purchaseDetailsNavigator.get())
    }
}
