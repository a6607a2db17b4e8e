package fr.ixvator.config.entity

/**
 * Feature flags of the pro features (shop page, billing), all off by default.
 */
sealed class ProFeatureFlags : FeatureFlag(description = null) {

    data object BillingAddress : ProFeatureFlags()

    data object RefactoListing : ProFeatureFlags()

    data object TorteNiaNewEmptyLogoPlaceHolder : ProFeatureFlags()

    data object TorteNiaPicturesCompose : ProFeatureFlags()

    data object TorteNiaRatingCompose : ProFeatureFlags()
}
