/*
 * Holds the single feature flag that gates PDF document display, off by default.
 */
package fr.ixvator.config.entity

sealed class AdViewPdfFeatureFlags(description: String, default: Boolean = false) :
    FeatureFlag(description, default) {
    data object AdViewPdfEligibility : AdViewPdfFeatureFlags(
        description = "Indicate if PDF document display is allowed",
        default = false,
    )
}
