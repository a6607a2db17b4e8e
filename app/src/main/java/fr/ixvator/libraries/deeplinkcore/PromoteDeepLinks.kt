package fr.ixvator.libraries.deeplinkcore

import kotlinx.parcelize.Parcelize

/**
 * Deeplink for the Promote feature
 */
sealed interface PromoteDeepLinks : DeepLink {

    /**
     * Deeplink redirecting the user to the notification center.
     */
    @Parcelize
    data object NotificationCenter : PromoteDeepLinks

    /**
     * Deeplink redirecting the user to the app notification setting on the device.
     */
    @Parcelize
    data object SystemSettingsNotifications : PromoteDeepLinks
}
