/*
 * Parcelable check-in and check-out dates; either may be null when unset.
 */
package fr.ixvator.navigation.booking

import android.os.Parcelable
import java.util.Calendar
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingDatesResult(
    val checkIn: Calendar? = null,
    val checkOut: Calendar? = null
) : Parcelable
