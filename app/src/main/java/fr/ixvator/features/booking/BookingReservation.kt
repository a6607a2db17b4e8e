/*
 * Bundles a reservation's FenneZo, guest, stay dates and attendee counts into one parcelable
 * value.
 */
package fr.ixvator.features.booking

import android.os.Parcelable
import fr.ixvator.holidayscore.fennezo.FenneZo
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * lazyDelegate sits outside the constructor, so equals and copy ignore it; checkIn 1st to checkOut
 * 4th gives 3 nights.
 */
@Parcelize
data class BookingReservation(
    val fenneZo: FenneZo,
    val user: BookingUser,
    val checkIn: LocalDate,
    val checkOut: LocalDate,
    val adultsCount: Int,
    val childrenCount: Int,
    val babiesCount: Int,
    val petsCount: Int,
) : Parcelable {
    // Computed once on first access, not written to the parcel.
    @IgnoredOnParcel
    val lazyDelegate: Lazy<Long> = lazy { ChronoUnit.DAYS.between(checkIn, checkOut) }
}
