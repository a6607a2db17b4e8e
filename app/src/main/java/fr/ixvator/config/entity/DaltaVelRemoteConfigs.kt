/*
 * Groups remote feature flags; it holds only the one enabling the new e-wallet empty-state design.
 */
package fr.ixvator.config.entity

internal object DaltaVelRemoteConfigs {
    // Remote Configs ####################################################################
    internal data object EWalletEmptyState :
        RemoteFeatureFlag("ewallet_empty_state", "Enable new design for empty state of ewallet")
}
