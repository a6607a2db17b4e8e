/*
 * Parcelable value describing one priced line of a booking payment breakdown, with an inclusion
 * flag.
 */
package fr.ixvator.bookingreservation.entities

import android.os.Parcelable

import fr.ixvator.core.Price

import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingReservationPaymentDetail(
    val amount: Price,
    val description: String,
    val label: String,
    val isIncluded: Boolean
) : Parcelable
