package fr.ixvator.config.entity

/**
 * Local flags of the real estate (private sellers) features: ad media, video tags, the tenant
 * profile entry point and the generated-document API. All are off unless the repository turns them on.
 */
sealed class ImmoPartFeatureFlags(description: String, default: Boolean = false) :
    FeatureFlag(description, default) {

    data object ImmoPartAdMediaTracking : ImmoPartFeatureFlags("Track the ad media screen")

    data object ImmoPartAdMediaWithoutFragment : ImmoPartFeatureFlags("Ad media screen without fragment")

    data object ImmoPartAddTenantProfileEntryPointOnListing :
        ImmoPartFeatureFlags("Tenant profile entry point on the listing")

    data object ImmoPartAddVideoOnAdMedia : ImmoPartFeatureFlags("Video on the ad media screen")

    data object ImmoPartAddVideoTagOnAdDetail : ImmoPartFeatureFlags("Video tag on the ad detail")

    data object ImmoPartAddVideoTagOnSearchAdCard : ImmoPartFeatureFlags("Video tag on the search ad card")

    data object ImmoPartCallGeneratedDocumentAPI : ImmoPartFeatureFlags("Call the generated document API")

    data object ImmoPartChargesIncluded : ImmoPartFeatureFlags("Charges included")

    data object ImmoPartObreDex : ImmoPartFeatureFlags("Real estate ObreDex")
}
