package fr.ixvator.config.entity

/*
 * This is the root class for domains based remote feature flags
 */
sealed class CgDomainsRemoteFeatureFlags(
    key: String,
    description: String
) : RemoteFeatureFlag(key, description)
