/*
 * Remote feature flags for the CG funnels, each a data object with a key string and a description.
 * The objects extend RemoteFeatureFlag rather than the enclosing sealed class, so that class only
 * groups them by name and has no subtypes for a when to match.
 */
package fr.ixvator.config.entity

sealed class CgFunnelsRemoteFeatureFlags {
    data object CgFnHideHermesInPackageSize :
        RemoteFeatureFlag(
            key = "cg_hide_hermes_in_package_size_label",
            description = "Temporary Hide Hermes Label in AdInsertion Shipping Screen"
        )

    data object CgFnPushInAppReview :
        RemoteFeatureFlag(
            key = "cg_push_in_app_reviews",
            description = "Push In App Review on CG flow",
        )

    /**
     * Only the key string is passed to RemoteFeatureFlag, and it differs from the object name.
     */
    data object CgFnPurchaseFormV4 :
        RemoteFeatureFlag(
            key = "cg_fn_purchase_form_v4_v2",
            description = "Enable Purchase form V4",
        )

    data object LegacyKaTrxMigration :
        RemoteFeatureFlag(
            key = "legacy_kleinanzeigen_trx_migration",
            description = "Enable Legacy Kleinanzeigen TRX migration flows"
        )
}
