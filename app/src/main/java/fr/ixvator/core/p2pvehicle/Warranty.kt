/*
 * Parcelable warranty offer pairing a price with its length in months.
 */
package fr.ixvator.core.p2pvehicle

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

@Parcelize
data class Warranty(
    val price: Price,
    val durationInMonths: Int
) : Parcelable
