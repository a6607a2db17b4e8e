/*
 * Maps a URI whose first path segment is exactly "mes-notifications" to the notification center
 * deep link. Scheme, host and payload are ignored, and an empty path returns null.
 */
package fr.ixvator.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.PromoteDeepLinks

internal object PromoteNotificationCenterDeeplinkUriMapper : DeeplinkUriMapper {

    internal const val NOTIFICATION_CENTER_PATH = "mes-notifications"

    override suspend fun invoke(uri: Uri, payload: Payload): DeepLink? {
        return PromoteDeepLinks.NotificationCenter.takeIf {
            uri.pathSegments.firstOrNull() == NOTIFICATION_CENTER_PATH
        }
    }
}
