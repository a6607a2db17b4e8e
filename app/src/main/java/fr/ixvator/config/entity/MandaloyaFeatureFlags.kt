package fr.ixvator.config.entity

/**
 * Represents feature flags related to Mandaloya features.
 *
 * @param description A brief description of the feature flag.
 */
sealed class MandaloyaFeatureFlags(
    description: String,
    defaultValue: Boolean = false
) : FeatureFlag(description, defaultValue) {
    /**
     * Feature flag for enabling or disabling the Hermes flow for buyers in the App.
     * By default, it is enabled.
     */
    data object HermesBuyerFlow : MandaloyaFeatureFlags(description = "Enable Hermes option to buyers", defaultValue = true)
}
