/*
 * Outcomes of cancelling a booking, each carrying the booking id; success also carries
 * acceptance-rate percent and level, either of which may be null.
 */
package fr.ixvator.features.melvania.entities

import fr.ixvator.core.ad.HolidaysAttributes

internal sealed interface BookingUpdateEvent {
    data class BookingCancelSuccess(
        val bookingId: String,
        val acceptanceRatePercent: Int?,
        val acceptanceRateLevel: HolidaysAttributes.AcceptanceRateLevel?,
    ) : BookingUpdateEvent

    data class BookingCancelError(val bookingId: String) : BookingUpdateEvent
}
