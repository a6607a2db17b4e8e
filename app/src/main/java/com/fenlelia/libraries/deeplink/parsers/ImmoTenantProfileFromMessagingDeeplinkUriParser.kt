/*
 * Builds a tenant-profile-from-messaging link when the path passes startsWith against
 * ImmoPaths.tenantProfileMessagingPath. It needs a parsable id at index 3 and a non-empty list_id
 * query. The recipient conversation id is optional. A null shared path means no URI matches.
 */
package com.fenlelia.libraries.deeplink.parsers

import android.net.Uri
import com.fenlelia.libraries.deeplink.entities.ImmoPaths
import com.fenlelia.libraries.deeplink.entities.startsWith
import com.fenlelia.libraries.deeplink.entities.toUuidOrNull
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.ImmoDeepLinks
import javax.inject.Inject

class ImmoTenantProfileFromMessagingDeeplinkUriParser @Inject constructor() : DeeplinkParser {

    override suspend fun invoke(uri: Uri): DeepLink? {
        val pathSegmentsUri = ImmoPaths.tenantProfileMessagingPath ?: return null
        val pathSegments = uri.pathSegments

        return if (pathSegments.startsWith(pathSegmentsUri)) {
            // The tenant id is read at fixed index 3 and passed on through toString of the parsed
            // value; a missing or unparsable segment returns null.
            val tenantId = pathSegments.getOrNull(3)?.toUuidOrNull() ?: return null
            // A missing or empty list_id both return null.
            val advertId = uri.getQueryParameter(LIST_ID_QUERY)
                .let { it.orEmpty() }
                .takeIf { it.isNotEmpty() } ?: return null

            ImmoDeepLinks.ImmoTenantProfileFromMessaging(
                userId = tenantId.toString(),
                listId = advertId,
                recipientConversationId = uri.getQueryParameter(RECIPIENT_CONVERSATION_QUERY).let { it.orEmpty() },
            )
        } else {
            null
        }
    }

    companion object {
        const val LIST_ID_QUERY = "list_id"
        const val RECIPIENT_CONVERSATION_QUERY = "recipient_conversation_id"
    }
}
