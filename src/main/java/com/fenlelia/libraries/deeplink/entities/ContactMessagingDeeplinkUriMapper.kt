/*
 * Maps any link whose path holds the messages segment to the single ContactDeepLinks.Messaging
 * destination, and any other link to null.
 */
package com.fenlelia.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.ContactDeepLinks
import fr.ixvator.libraries.deeplinkcore.DeepLink

internal object ContactMessagingDeeplinkUriMapper : DeeplinkUriMapper {

    override suspend operator fun invoke(uri: Uri, payload: Payload): DeepLink? {
        val path = uri.pathSegments
        // contains looks at every segment, so /a/messages/b matches as well as /messages; the
        // payload is not read.
        return when (path.contains(MESSAGING_PATH)) {
            true -> ContactDeepLinks.Messaging
            else -> null
        }
    }
}
