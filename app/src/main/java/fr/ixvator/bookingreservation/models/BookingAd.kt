/*
 * Parcelable booking ad listing a place, its author and its capacity, with a derived flag that is
 * not written to the parcel.
 */
package fr.ixvator.bookingreservation.models

import android.os.Parcelable

import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BookingAd(
        val id: String,
        val title: String,
        val photoUrl: String,
        val location: String,
        val authorName: String,
        val peopleCapacity: Int,
        val roomsCount: Int
) : Parcelable {

    /**
     * Recomputed from the two counts on every construction; for example, capacity 4 with 0 rooms
     * gives false.
     */
    @IgnoredOnParcel
    val hasCapacityAndRoomsCount = peopleCapacity != 0 && roomsCount != 0
}
