/*
 * Gives each of three origins a fixed lowercase tracking tag string.
 */
package fr.ixvator.features.lorlanix

enum class LorlaNixOrigin(val trackingTag: String) {

    MESSAGING("messaging"),
    HOST_CALENDAR("host_calendar"),
    /**
     * The tag here does not follow the constant name, unlike the other two.
     */
    HOST_BOOKING_MANAGEMENT("my_bookings")
}
