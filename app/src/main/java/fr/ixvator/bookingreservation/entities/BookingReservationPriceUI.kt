/*
 * Parcelable price breakdown: a price, a deposit and an ArrayList of PriceDetail lines, each with
 * its own amount, description, label and isIncluded flag.
 */
package fr.ixvator.bookingreservation.entities

import android.os.Parcelable

import fr.ixvator.core.Price

import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingReservationPriceUI(
    val price: Price,
    val deposit: Price,
    val details: ArrayList<PriceDetail>,
) : Parcelable {

    @Parcelize
    data class PriceDetail(
        val amount: Price,
        val description: String,
        val label: String,
        val isIncluded: Boolean,
    ) : Parcelable
}
