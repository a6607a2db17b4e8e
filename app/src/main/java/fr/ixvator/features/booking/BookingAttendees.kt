package fr.ixvator.features.booking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents the number of attendants in a booking with sub-counts by type.
 */
@Parcelize
data class BookingAttendees(
    val adultsCount: Int,
    val childrenCount: Int,
    val babiesCount: Int,
    val petsCount: Int
) : Parcelable
