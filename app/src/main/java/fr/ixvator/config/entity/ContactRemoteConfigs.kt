package fr.ixvator.config.entity

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The contact team's remote configs (keys and defaults as the app's feature settings give them).
 */
object ContactRemoteConfigs {

    /**
     * Every how many increments the notification opt-in capping counter starts again.
     */
    data object SolbeNiaCapping : RemoteConfig<Long>(key = "notification_optin_capping", defaultValue = 14L)

    data object NotificationCenterMessaging : RemoteFeatureFlag(
        key = "notification_center_messaging",
        description = "Add the notification center to messaging",
    )

    data object QuickReplyCategoriesAdBlocklist : RemoteConfig<List<String>>(
        key = "quick_replies_categories_ad_blocklist",
        defaultValue = emptyList(),
        serializer = ListSerializer(String.serializer()),
    )
}
