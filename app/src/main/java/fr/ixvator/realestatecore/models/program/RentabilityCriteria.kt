/*
 * Bundles optional rental and resale figures into one Parcelable value. Either nested block may be
 * null, and both nested types are Parcelable, so the whole tree can be parceled.
 */
package fr.ixvator.realestatecore.models.program

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RentabilityCriteria(
    val rent: Rent?,
    val sell: Sell?
) : Parcelable {

    @Parcelize
    data class Rent(
        val estimatedRent: Int,
        val rentalPricePerSquareMeter: Float,
        val surface: Int
    ) : Parcelable

    @Parcelize
    data class Sell(
        val minAvgPriceBySquare: Int,
        val maxAvgPriceBySquare: Int,
        val priceBySquare: Int,
        val position: Float
    ) : Parcelable
}
