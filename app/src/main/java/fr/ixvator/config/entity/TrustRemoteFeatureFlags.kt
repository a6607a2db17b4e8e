package fr.ixvator.config.entity

/**
 * Sealed only as a namespace; its entries extend RemoteFeatureFlag, not this class.
 */
sealed class TrustRemoteFeatureFlags {
    /**
     * Shows an additional filter by members only in the feedback listing when coming from profile
     */
    data object EnableMembersOnlyFilter : RemoteFeatureFlag(
        key = "enable_members_only_filter",
        description = "Shows an additional filter by members only in the feedback listing when coming from profile"
    )
}
