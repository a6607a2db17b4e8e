/*
 * Sealed base for this group's feature flags; a flag is off unless it passes a default.
 */
package fr.ixvator.config.entity

sealed class AcquizFeatureFlags(description: String, default: Boolean = false) :
    FeatureFlag(description, default)
