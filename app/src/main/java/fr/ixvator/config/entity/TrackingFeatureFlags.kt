package fr.ixvator.config.entity

/**
 * Feature flags of the tracking features, all off by default.
 */
sealed class TrackingFeatureFlags : FeatureFlag(description = null) {

    data object EnablePianoAnalytics : TrackingFeatureFlags()

    data object TrackingRemoteControl : TrackingFeatureFlags()

    data object UseGoogleConsentForAdjust : TrackingFeatureFlags()
}
