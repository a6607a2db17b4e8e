/*
 * Carries the booking guest's identifier, names and phone number as one parcelable value.
 */
package fr.ixvator.features.booking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingUser(
    val id: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
) : Parcelable
