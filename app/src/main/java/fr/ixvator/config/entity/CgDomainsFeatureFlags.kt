/*
 * Sealed FeatureFlag root whose enabledByDefault argument defaults to false.
 */
package fr.ixvator.config.entity

sealed class CgDomainsFeatureFlags(
    description: String,
    enabledByDefault: Boolean = false
) : FeatureFlag(description, enabledByDefault)
