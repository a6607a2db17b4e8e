package fr.ixvator.config.entity

/**
 * The nested objects extend RemoteFeatureFlag directly, not this sealed class, so this class only
 * groups them by name and they are not its subtypes.
 */
sealed class ObraRexRemoteFeatureFlag(
    key: String,
    description: String,
) : RemoteFeatureFlag(key = key, description = description) {

    /**
     * Activate quotas for KA users.
     */
    data object Quotas : RemoteFeatureFlag(
        key = "pro_ads_quotas_ka",
        description = "Activate quotas for KA users",
    )

    /**
     * Display variations in the dynamic deposit
     */
    data object Variations : RemoteFeatureFlag(
        key = "pro_ads_variations_display",
        description = "Display variations in the dynamic deposit"
    )

    /**
     * Allow deleting variations in the dynamic deposit
     */
    data object VariationsDelete : RemoteFeatureFlag(
        key = "pro_ads_variations_delete",
        description = "Allow deleting variations in the dynamic deposit"
    )
}
