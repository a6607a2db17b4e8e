package fr.ixvator.config.entity

/**
 * Feature flags linked with a given CG feature.
 */
public sealed class CgFeatureFlags(
    description: String,
    default: Boolean = false,
) : FeatureFlag(description, default)
