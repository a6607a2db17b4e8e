/*
 * Groups the remote feature flag for moving the home screen to Compose.
 */
package fr.ixvator.config.entity

data object AcquizRemoteConfigs {
    internal data object ComposeHomeMigration :
        RemoteFeatureFlag("home_in_compose_v2", "Migration de la home vers Compose")
}
