/*
 * Maps the keep-ad link under the account's ads section to a KeepAdFlow. The flow holds the
 * list_id query value and the payload's keep-ad navigator, and other paths give null.
 */
package actions3

import android.net.Uri
import app.flow4.KeepAdFlow
import app.flow4.NavigationFlow
import app.navigation3.NavigationPayload
import deeplink.matchesUriPath

internal data object KeepAdParser : OrderDetailsStepActionSerializer() {
    override fun parse(
        uri: Uri,
        payload: NavigationPayload
    ): NavigationFlow? = when {
        matchesUriPath(uri, KEEP_AD_DELETION_PATH) -> {
            // Only an absent list_id throws here. Unlike the purchase ID checks, a present but
            // blank value is not rejected.
            val listId = uri.getQueryParameter("list_id")
                ?: throw IllegalArgumentException("Unable to extract listId from: $uri")
            val deletionNavigator = payload.keepAdNavigator.get()
            KeepAdFlow(listId, deletionNavigator)
        }
        else -> null
    }
}

private const val KEEP_AD_DELETION_PATH = "/compte/mes-annonces/conserver"
