package fr.ixvator.config.entity

/**
 * Host all Feature Flags related to Trust & Safety context
 */
sealed class TrustFeatureFlags(description: String, enabled: Boolean = false) : FeatureFlag(
    description = description,
    enabled = enabled
) {

    /**
     * Enables Houston experiments to maybe convert legacy badges into feedback badges
     */
    data object ConvertLegacyBadgesIntoFeedbackBadges : TrustFeatureFlags(
        description = "Enables Houston experiments to maybe convert legacy badges into feedback badges"
    )

    /**
     * Dont allow to report any feedback with id 0. Feedback API will return zero as feedback id for Locasun ratings.
     */
    data object DisallowReportLocasunRatings : TrustFeatureFlags(
        description = "Dont allow to report any feedback with id 0. Feedback API will return zero as feedback id for Locasun ratings."
    )
}
