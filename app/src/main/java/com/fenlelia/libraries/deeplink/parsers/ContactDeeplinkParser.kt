/*
 * Maps URIs whose first path segment is "messages" to a contact deep link: a Conversation when an
 * "id" segment has a segment after it, otherwise the generic Messaging link. Any other URI gives
 * null.
 */
package com.fenlelia.libraries.deeplink.parsers

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.ContactDeepLinks
import fr.ixvator.libraries.deeplinkcore.DeepLink
import javax.inject.Inject

class ContactDeeplinkParser @Inject constructor() : DeeplinkParser {

    private val messagingPath: String = "messages"
    private val messagingConversationIdPath: String = "id"

    override suspend fun invoke(uri: Uri): DeepLink? {
        val pathSegments = uri.pathSegments
        return when {
            pathSegments.firstOrNull() == messagingPath -> {
                // Example: /messages/id/42 gives Conversation("42"), while /messages or
                // /messages/id with nothing after "id" falls back to Messaging.
                getConversationId(uri)
                    ?.let(ContactDeepLinks::Conversation)
                    ?: ContactDeepLinks.Messaging
            }

            else -> null
        }
    }

    private fun getConversationId(uri: Uri): String? {
        return uri.getParamFromSegment(messagingConversationIdPath)
    }

    /**
     * indexOf finds only the first "id", and getOrNull returns null when that segment is last.
     */
    private fun Uri.getParamFromSegment(segment: String): String? {
        return pathSegments
            .takeIf { segment in it }
            ?.let { it.getOrNull(it.indexOf(segment) + 1) }
    }
}
