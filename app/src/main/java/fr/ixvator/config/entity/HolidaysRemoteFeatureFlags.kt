/*
 * Declares holiday-booking flags as a sealed set of singleton data objects that pass a fixed key
 * and description to RemoteFeatureFlag, so a when over them can be exhaustive.
 */
package fr.ixvator.config.entity

public sealed class HolidaysRemoteFeatureFlags(
    key: String,
    description: String,
) : RemoteFeatureFlag(key, description) {

    public data object HolidaysAccessFromAccount : HolidaysRemoteFeatureFlags(
        key = "holidays_access_from_account",
        description = "Grant access to Host booking management from account",
    )

    public data object NewBookingReservationFunnel : HolidaysRemoteFeatureFlags(
        key = "new_booking_reservation_funnel",
        description = "Activate the new Booking reservation funnel",
    )

    /**
     * The key differs from the object name, so search by the key string, not the name.
     */
    public data object MelvaNiaApprovedBookingsNative : HolidaysRemoteFeatureFlags(
        key = "holidays_host_booking_management_approved_bookings_native",
        description = "Enable access to native host management for approved bookings",
    )
}
