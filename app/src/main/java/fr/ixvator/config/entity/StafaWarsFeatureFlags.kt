/*
 * Sealed base for local flags, each carrying a description and enabled state.
 */
package fr.ixvator.config.entity

sealed class StafaWarsFeatureFlags(
    description: String,
    enabled: Boolean = false
) : FeatureFlag(description, enabled)
