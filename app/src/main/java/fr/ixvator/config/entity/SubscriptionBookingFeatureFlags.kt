/*
 * Local flag for subscription booking eligibility, defaulting to off.
 */
package fr.ixvator.config.entity

sealed class SubscriptionBookingFeatureFlags(description: String, enabled: Boolean = false) : FeatureFlag(description, enabled) {
    /**
     * Passes enabled = false explicitly, matching the constructor default.
     */
    data object SubscriptionBookingEligibility : SubscriptionBookingFeatureFlags(
        description = "Indicate if the user is eligible to subscription booking",
        enabled = false
    )
}
