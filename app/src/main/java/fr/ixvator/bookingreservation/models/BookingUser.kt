/*
 * Parcelable contact details of the user making a reservation.
 */
package fr.ixvator.bookingreservation.models

import android.os.Parcelable
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BookingUser(
    val id: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String
) : Parcelable {

    /**
     * Set once at construction and left out of the parcel; false when either name is empty or only
     * whitespace.
     */
    @IgnoredOnParcel
    val hasFullName: Boolean = firstName.isNotBlank() && lastName.isNotBlank()
}
