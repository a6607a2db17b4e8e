/*
 * Builds a tenant-profile-from-messaging deeplink from a lease id in the path and two query
 * parameters, once the segments pass the messaging path check. Each required piece returns null
 * early when it is absent or invalid, so no partial deeplink is built.
 */
package com.fenlelia.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.ImmoDeepLinks

data object ImmoTenantProfileFromMessagingDeeplinkUriMapper :
    DeeplinkUriMapper {
    const val LIST_ID_QUERY = "list_id"
    const val RECIPIENT_CONVERSATION_QUERY = "recipient_conversation_id"

    override suspend fun invoke(uri: Uri, payload: Payload): DeepLink? {
        val profilePath = ImmoPaths.tenantProfileMessagingPath ?: return null
        val pathSegments = uri.pathSegments.takeIf { it.startsWith(profilePath) } ?: return null

        // The segment right after the profile path holds the lease id
        val leaseId = pathSegments.getOrNull(3)?.toUuidOrNull() ?: return null
        // A list_id that is missing or empty rejects the whole link.
        val listId = uri.getQueryParameter(LIST_ID_QUERY)?.takeIf { it.isNotEmpty() } ?: return null
        // A missing recipient conversation id does not reject the link; it becomes an empty
        // string.
        val recipientConversationId = uri.getQueryParameter(RECIPIENT_CONVERSATION_QUERY) ?: ""

        return ImmoDeepLinks.ImmoTenantProfileFromMessaging(
            leaseId.toString(),
            listId,
            recipientConversationId
        )
    }
}
