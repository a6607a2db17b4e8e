/*
 * Turns hub and booking screen events into tracking tags and hands each one to the injected
 * DomainTagger. The tracker keeps no state besides the tagger, so its methods can be called in any
 * order. Most methods send a fixed singleton tag. The two internal methods pick a tag from an enum
 * value, and send nothing when no branch matches.
 */
package fr.ixvator.features.melvania.tracking

import fr.ixvator.features.melvania.entities.BookingStatus
import fr.ixvator.features.melvania.tracking.MelvaNiaTracking.AcceptedBookingsManagementTracking.AcceptedBookingsScreenDisplayTracking
import fr.ixvator.features.melvania.tracking.MelvaNiaTracking.EmptyHubTracking.EmptyHubDisplayTracking
import fr.ixvator.features.melvania.tracking.MelvaNiaTracking.EmptyHubTracking.RentMyLocationClickTracking
import fr.ixvator.features.melvania.tracking.MelvaNiaTracking.EmptyHubTracking.TravelsManagementClickTracking
import fr.ixvator.features.melvania.tracking.MelvaNiaTracking.PendingBookingsManagementTracking.BookingRequestApprovalTracking
import fr.ixvator.features.melvania.tracking.MelvaNiaTracking.PendingBookingsManagementTracking.BookingRequestRefusalTracking
import fr.ixvator.features.melvania.tracking.MelvaNiaTracking.PendingBookingsManagementTracking.EditCalendarClickTracking
import fr.ixvator.features.melvania.tracking.MelvaNiaTracking.PendingBookingsManagementTracking.PendingBookingsScreenDisplayTracking
import fr.ixvator.features.melvania.tracking.MelvaNiaTracking.PendingBookingsManagementTracking.SendMessageAfterApprovalClickTracking
import fr.ixvator.features.melvania.tracking.MelvaNiaTracking.PendingBookingsManagementTracking.SendMessageClickTracking
import fr.ixvator.features.melvania.tracking.MelvaNiaTracking.RefusedBookingsManagementTracking.RefusedBookingsScreenDisplayTracking
import fr.ixvator.features.melvania.tracking.MelvaNiaTracking.VacationAdsSummaryDisplayTracking
import fr.ixvator.tracking.domain.DomainTagger
import javax.inject.Inject

class MelvaNiaTracker @Inject constructor(
    private val domainTagger: DomainTagger
) {
    /**
     * Each method with no arguments sends the same object singleton on every call. Its key/value
     * pairs are put only once, when the object is first initialised, and are shared across all
     * sends.
     */
    fun trackEmptyHubDisplay() {
        domainTagger.send(
            EmptyHubDisplayTracking
        )
    }

    fun trackRentMyLocationClick() {
        domainTagger.send(
            RentMyLocationClickTracking
        )
    }

    fun trackTravelsManagementClick() {
        domainTagger.send(
            TravelsManagementClickTracking
        )
    }

    fun trackVacationAdsSummaryDisplay() {
        domainTagger.send(
            VacationAdsSummaryDisplayTracking
        )
    }

    /**
     * Each status gets its own display tag, and a new instance is built per call so that it
     * carries this origin. For example, APPROVED with origin X sends
     * AcceptedBookingsScreenDisplayTracking(X). Any status other than WAITING, APPROVED or REFUSED
     * yields null, so the safe call skips sending entirely.
     */
    internal fun trackBookingsScreenDisplay(
        status: BookingStatus,
        origin: BookingsScreenDisplayOrigin
    ) {
        when (status) {
            BookingStatus.WAITING ->
                PendingBookingsScreenDisplayTracking(origin)

            BookingStatus.APPROVED ->
                AcceptedBookingsScreenDisplayTracking(origin)

            BookingStatus.REFUSED ->
                RefusedBookingsScreenDisplayTracking(origin)

            else -> null
        }?.let { tracking -> domainTagger.send(tracking) }
    }

    fun trackBookingRequestRefusal() {
        domainTagger.send(
            BookingRequestRefusalTracking
        )
    }

    fun trackBookingRequestApproval() {
        domainTagger.send(
            BookingRequestApprovalTracking
        )
    }

    /**
     * BOOKINGS_LIST_SCREEN maps to SendMessageClickTracking, and BOOKING_APPROVAL_SCREEN maps to
     * SendMessageAfterApprovalClickTracking. Any other origin value falls to null and nothing is
     * sent. Both tags belong to the pending-bookings group.
     */
    internal fun trackSendMessageClick(origin: SendMessageClickOrigin) {
        when (origin) {
            SendMessageClickOrigin.BOOKINGS_LIST_SCREEN ->
                SendMessageClickTracking

            SendMessageClickOrigin.BOOKING_APPROVAL_SCREEN ->
                SendMessageAfterApprovalClickTracking

            else -> null
        }?.let { trackingTag -> domainTagger.send(trackingTag) }
    }

    fun trackEditCalendarClick() {
        domainTagger.send(
            EditCalendarClickTracking
        )
    }
}
