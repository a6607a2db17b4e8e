package fr.ixvator.config.entity

/*
 * This is the root class for domains based remote configs
 */
sealed class CgDomainsRemoteConfigs(
)
