/*
 * Declares remote feature flags for ad deposit editing, the deposit category screen and the ad
 * management repository. Each one is a singleton that pairs a remote key with a description.
 * Because the class is sealed, the set is fixed to these four objects.
 */
package fr.ixvator.config.entity

/**
 * Only key and description are forwarded, so these flags set no default of their own; any default
 * comes from RemoteFeatureFlag.
 */
sealed class AdLifeRemoteFeatureFlags(key: String, description: String) :
    RemoteFeatureFlag(key, description) {

    internal data object ZalraRixEditNavigationFix : AdLifeRemoteFeatureFlags(
        key = "dynamic_deposit_edit_navigation_fix",
        description = "Fix navigation in edit to include error checks",
    )

    internal data object ZalraRixEditHolidaysIdNumberFix : AdLifeRemoteFeatureFlags(
        key = "dynamic_deposit_edit_holidays_id_number_fix",
        description = "Fix missing holiday id number on edit ad",
    )

    internal data object DepositCategoryComposeMigrationV2 : AdLifeRemoteFeatureFlags(
        key = "deposit_category_compose_migration_v2",
        description = "Category screen compose migration",
    )

    internal data object DalroTixRepositoryKotlinSerializationMigration :
        AdLifeRemoteFeatureFlags(
            key = "ad_management_repository_kotlin_serialization_migration",
            description = "Use kotlin serialization in DalroTixRepository",
        )
}
