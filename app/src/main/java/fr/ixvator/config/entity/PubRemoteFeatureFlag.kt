package fr.ixvator.config.entity

/**
 * Remote feature flags related to the Pub team
 *
 */
object PubRemoteFeatureFlag
