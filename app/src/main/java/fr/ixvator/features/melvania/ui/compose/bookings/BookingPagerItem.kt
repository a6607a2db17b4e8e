/*
 * The three pages of the bookings pager: waiting, approved, refused.
 */
package fr.ixvator.features.melvania.ui.compose.bookings

internal enum class BookingPagerItem {
    WAITING, APPROVED, REFUSED
}
