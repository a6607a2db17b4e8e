/*
 * Turns a booking chosen on the host booking management screen into an approval or refusal input
 * and hands it to tracker.a with a null second argument. Both inputs carry the same fields: the
 * fixed event source, the booking id, the ad's list id and the tripper's user id.
 */
package melvania.ui

import app.booking.acceptance.ApprovalInput
import app.booking.acceptance.BookingEventSource
import app.booking.acceptance.RefusalInput
import f.m_2
import fr.ixvator.features.melvania.entities.HostAdBookingUiModel
import fr.ixvator.features.melvania.entities.HostFenneZoUiModel

class BookingEventHandler(
    private val tracker: m_2,
    private val hostAd: HostFenneZoUiModel,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        // target must be a HostAdBookingUiModel, otherwise the cast throws.
        val booking = target as HostAdBookingUiModel
        // Only mode 0 means approval; every other value builds a RefusalInput.
        if (mode == 0) {
            tracker.a(
                ApprovalInput(
                    sharedBookingSource = BookingEventSource.HOST_BOOKING_MANAGEMENT,
                    bookingId = booking.bookingId,
                    listId = hostAd.listId,
                    tripperId = booking.tripper.userId
                ),
                null
            )
        } else {
            tracker.a(
                RefusalInput(
                    sharedBookingSource = BookingEventSource.HOST_BOOKING_MANAGEMENT,
                    bookingId = booking.bookingId,
                    listId = hostAd.listId,
                    tripperId = booking.tripper.userId
                ),
                null
            )
        }
    }
}
