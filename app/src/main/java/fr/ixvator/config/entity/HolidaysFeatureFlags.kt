package fr.ixvator.config.entity

/**
 * Local feature flags of the Holidays features; off by default.
 */
sealed class HolidaysFeatureFlags(
    description: String,
    defaultValue: Boolean = false
) : FeatureFlag(description, defaultValue) {

    data object MelvaNiaRefusedBookingsNative : HolidaysFeatureFlags(
        description = "Enable access to native host management for refused bookings",
    )
}
