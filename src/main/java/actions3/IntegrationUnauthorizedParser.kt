/*
 * Maps the "/integrations/unauthorized" link to an IntegrationUnauthorizedFlow that carries only
 * the payload's messaging conversation navigator. The URI adds nothing beyond the path match, and
 * other paths give null.
 */
package actions3

import android.net.Uri
import app.flow4.IntegrationUnauthorizedFlow
import app.flow4.NavigationFlow
import app.navigation3.NavigationPayload
import deeplink.matchesUriPath

internal data object IntegrationUnauthorizedParser : OrderDetailsStepActionSerializer() {
    override fun parse(
        uri: Uri,
        payload: NavigationPayload
    ): NavigationFlow? = when {
        matchesUriPath(uri, INTEGRATIONS_UNAUTHORIZED_PATH) -> {
            val conversationNavigator = payload.messagingConversationNavigator.get()
            IntegrationUnauthorizedFlow(conversationNavigator)
        }
        else -> null
    }
}

private const val INTEGRATIONS_UNAUTHORIZED_PATH = "/integrations/unauthorized"
