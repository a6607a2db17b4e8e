package fr.ixvator.config.entity

/**
 * Represents feature flags related to MapSearch features.
 *
 * @param description A brief description of the feature flag.
 */
sealed class MapSearchFeatureFlags(
    description: String,
    defaultValue: Boolean = false
) : FeatureFlag(description, defaultValue)
