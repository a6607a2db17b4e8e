package fr.ixvator.config.entity

/**
 * Feature flags of the core features (deeplinks, categories, notifications, customer service), all off by default.
 */
sealed class CoreFeatureFlags : FeatureFlag(description = null) {

    data object AppsDataDeeplink : CoreFeatureFlags()

    data object DATASTORE_NOTIFICATION : CoreFeatureFlags()

    data object FormsDataDeeplink : CoreFeatureFlags()

    data object GetCategoryUseCase : CoreFeatureFlags()

    data object ZendeskNative : CoreFeatureFlags()
}
