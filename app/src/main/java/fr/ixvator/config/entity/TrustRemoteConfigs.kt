package fr.ixvator.config.entity

/**
 * Holds typed remote values; each entry keeps its default when no remote value is fetched.
 */
object TrustRemoteConfigs {

    /**
     * Switch to Activate the display of the user's online status
     */
    data object ShowUserPresenceStatus : RemoteConfig<Boolean>(
        key = "activate_user_presence_status",
        defaultValue = true,
        description = "Activates the user's online status"
    )
}
