/*
 * Maps a URI whose first path segment equals "systemSettingsNotifications" to the system
 * notification settings deep link. The comparison is case-sensitive, scheme, host and payload are
 * ignored, and an empty path returns null.
 */
package fr.ixvator.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.PromoteDeepLinks

internal object PromoteSystemSettingsNotificationDeeplinkUriMapper : DeeplinkUriMapper {

    internal const val SETTINGS_NOTIFICATIONS_PATH = "systemSettingsNotifications"

    override suspend fun invoke(uri: Uri, payload: Payload): DeepLink? {
        return PromoteDeepLinks.SystemSettingsNotifications.takeIf {
            uri.pathSegments.firstOrNull() == SETTINGS_NOTIFICATIONS_PATH
        }
    }
}
