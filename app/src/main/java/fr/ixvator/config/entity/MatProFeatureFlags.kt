package fr.ixvator.config.entity

/**
 * Represents feature flags related to MatPro features.
 *
 * @param description A brief description of the feature flag.
 */
sealed class MatProFeatureFlags(description: String) : FeatureFlag(description = description)
