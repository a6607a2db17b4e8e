package fr.ixvator.config.entity

/**
 * Domain reco remote feature flags.
 */
object RecommendationRemoteFeatureFlags {
    /**
     * Remote flags default to true, so this counts as enabled until the remote value says
     * otherwise.
     */
    data object IsRecoModelReady : RemoteFeatureFlag(
        key = "is_reco_model_ready",
        description = "Check if the recommendations model is ready for the actual brand remotely",
    )

    /**
     * Enables the soft disabling handling of the "Recently posted ads" feature.
     */
    data object TalneRexSoftDisabling : RemoteFeatureFlag(
        key = "ads_around_me_soft_disabling",
        description = "Activation de la gestion du Soft Disabling de la fonctionnalité \"Annonces récentes\"",
    )

    /**
     * As a RemoteFeatureFlag it inherits defaultValue = true, so the Compose discovery path is on
     * without a remote value.
     */
    data object DiscoveryFragmentCompose : RemoteFeatureFlag(
        key = "discovery_fragment_compose",
        description = "Compose migration of the discovery part of the homepage",
    )
}
