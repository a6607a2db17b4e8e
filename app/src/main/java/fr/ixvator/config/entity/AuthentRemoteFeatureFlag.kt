/*
 * Groups the authentication remote flags as singleton RemoteFeatureFlag objects inside a stateless
 * object. Each one hands its parent a key string and a description. Unlike the data objects in the
 * ad view and CgCare flag groups, these are plain objects, so their toString is the default one.
 */
package fr.ixvator.config.entity

object AuthentRemoteFeatureFlag {

    object LogoutEventActivityCallback : RemoteFeatureFlag(
        key = "logout_event_activity_callback",
        description = "Instantiate and register LogoutEventActivityCallback",
    )

    object LogoutEventActivityCallbackListenForAllLogoutEvent : RemoteFeatureFlag(
        key = "logout_event_activity_callback_listen_for_all_logout_event",
        description = "Listen for all logout event in LogoutEventActivityCallback",
    )

    object LocallyCheckAccessTokenExpirationDate : RemoteFeatureFlag(
        key = "locally_check_access_token_expiration_date",
        description = "Check if access token is expired locally before attempting a refresh token",
    )

    /**
     * The key is not derived from the object name: BeldeVikTwoFactorAuthEnabled maps to a
     * dashboard_pro key.
     */
    object BeldeVikTwoFactorAuthEnabled : RemoteFeatureFlag(
        key = "dashboard_pro_two_factor_auth_enabled",
        description = "Show / hide two factor authentication entry on account pro dashboard",
    )

    object ZendeskChromeTabIsForced : RemoteFeatureFlag(
        key = "zendesk_chrometab_is_forced",
        description = "Should zendesk chrometab be forced over webview"
    )

    /**
     * The description is two literals joined with +, while the key stays a single literal.
     */
    object PostCollectConsent : RemoteFeatureFlag(
            key = "post_collect_consent_enabled",
            description = "collect consent when modifying consent " +
                "and on postLogin and management of optout|optin|exempt"
    )
}
