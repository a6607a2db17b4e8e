package fr.ixvator.config.entity

/**
 * Feature flags of the ad life (deposit) features, all off by default.
 */
sealed class AdLifeFeatureFlags : FeatureFlag(description = null) {

    object DepositSkipNoPhotoWarningDialog : AdLifeFeatureFlags()

    object ZalraRixForceOpenAllCategories : AdLifeFeatureFlags()

    object ZalraRixIgnoreLocalReadyCategoryList : AdLifeFeatureFlags()

    object ZalraRixNewNavigation : AdLifeFeatureFlags()

    object ZalraRixSubmitClearImagesV2 : AdLifeFeatureFlags()

    object ZalraRixWithPriceVisualTransformation : AdLifeFeatureFlags()
}
