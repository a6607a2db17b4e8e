package fr.ixvator.core.vehicle

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

/**
 * Contains information about a warranty that could be applied to a car when buying it.
 *
 * @param durationInMonths the duration of the warranty in months
 * @param price the price of the warranty
 */
@Parcelize
data class Warranty(
    val price: Price,
    val durationInMonths: Int
) : Parcelable
