/*
 * Parcelable price breakdown of a booking, holding the base price, service fees, tourist tax,
 * total, deposit and remainder.
 */
package fr.ixvator.features.bookingreservation.entities

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingPriceDetailsUi(
    val basePrice: Price,
    val serviceFees: Price,
    val touristTax: Price,
    val total: Price,
    val deposit: Price,
    val remainder: Price
) : Parcelable
