package fr.ixvator.config.entity

/**
 * Feature flags of the jobs features, all off by default.
 */
sealed class JobsFeatureFlags : FeatureFlag(description = null) {

    data object ContactJobTrackingMigration : JobsFeatureFlags()

    data object JobApplicationActivityCompose : JobsFeatureFlags()

    data object JobApplicationProfileComposeMigration : JobsFeatureFlags()
}
