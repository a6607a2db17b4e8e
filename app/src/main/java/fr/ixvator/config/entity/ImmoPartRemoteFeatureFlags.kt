/*
 * Sealed base that passes key and description to RemoteFeatureFlag; it declares no flags.
 */
package fr.ixvator.config.entity

public sealed class ImmoPartRemoteFeatureFlags(
    key: String,
    description: String,
) : RemoteFeatureFlag(key, description)
