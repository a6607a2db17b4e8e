/*
 * Holds a reservation's ad, user, stay dates and guest counts as a Parcelable value, with both
 * guest counts defaulting to zero.
 */
package fr.ixvator.bookingreservation.models

import android.os.Parcelable
import fr.ixvator.libraries.standardlibraryextensions.until
import java.util.Calendar
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * Model dedicated for booking reservation feature
 */
@Parcelize
data class BookingReservation(
    val ad: BookingAd,
    val user: BookingUser,
    val checkIn: Calendar,
    val checkOut: Calendar,
    val adultsCount: Int = 0,
    val childrenCount: Int = 0,
) : Parcelable {

    /**
     * Computed on first access and left out of the parcel, so each unparcelled copy computes it
     * again from the two dates.
     */
    @IgnoredOnParcel
    val nightsCount by lazy { checkIn.until(checkOut).size }
}
