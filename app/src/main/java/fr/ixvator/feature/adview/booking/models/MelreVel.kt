/*
 * Parcelable bundle of booking days with a bookable flag and deposit amount.
 */
package fr.ixvator.feature.adview.booking.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MelreVel(
    val dates: List<BookingDate>,
    val isBookable: Boolean,
    val deposit: Int
) : Parcelable
