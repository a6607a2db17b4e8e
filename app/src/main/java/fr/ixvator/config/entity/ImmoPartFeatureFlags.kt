package fr.ixvator.config.entity

/**
 * Feature flags of the real estate (private sellers) features: the nine that
 * `FeatureFlag_sealedObjectInstances` lists, all off by default.
 */
sealed class ImmoPartFeatureFlags : FeatureFlag(description = null) {

    data object ImmoPartAdMediaTracking : ImmoPartFeatureFlags()

    data object ImmoPartAdMediaWithoutFragment : ImmoPartFeatureFlags()

    data object ImmoPartAddTenantProfileEntryPointOnListing : ImmoPartFeatureFlags()

    data object ImmoPartAddVideoOnAdMedia : ImmoPartFeatureFlags()

    data object ImmoPartAddVideoTagOnAdDetail : ImmoPartFeatureFlags()

    data object ImmoPartAddVideoTagOnSearchAdCard : ImmoPartFeatureFlags()

    data object ImmoPartCallGeneratedDocumentAPI : ImmoPartFeatureFlags()

    data object ImmoPartChargesIncluded : ImmoPartFeatureFlags()

    data object ImmoPartObreDex : ImmoPartFeatureFlags()
}
