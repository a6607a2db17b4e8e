package fr.ixvator.feature.adview.booking.models

import fr.ixvator.feature.booking.calendar.models.BookingDayModel

/**
 * Same shape as MelreVel but holds BookingDayModel days and is not Parcelable.
 */
data class MelreVelModel(
    val dates: List<BookingDayModel>,
    val isBookable: Boolean,
    val deposit: Int
)
