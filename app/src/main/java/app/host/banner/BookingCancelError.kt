/*
 * Carries the booking id of a failed cancel as BannerContent.
 */
package app.host.banner

internal data class BookingCancelError(val bookingId: String) : BannerContent
