package fr.ixvator.config.entity

/**
 * @See [fr.ixvator.config.entity.FeatureFlag]
 */
sealed class ProTransactionsFeatureFlags(
    description: String,
    isActive: Boolean = false
) : FeatureFlag(
    description = description,
    enabled = isActive
) {
    /**
     * Activate the pro orders Kyb banner
     */
    data object ProOrdersKybBanner : ProTransactionsFeatureFlags(
        description = "Activate pro orders Kyb banner"
    )

    /**
     * Activate compose migration for the click & collect map screen
     */
    data object ClickCollectComposeMigration : ProTransactionsFeatureFlags(
        description = "Activate compose migration for click & collect map"
    )

    /**
     * Activate compose migration for the pro parcel screens
     */
    data object ParcelProComposeMigration : ProTransactionsFeatureFlags(
        description = "Activate compose migration for pro parcel"
    )
}
