/*
 * Parcelable priced line for a booking, made of a label and a description as text resources plus
 * its price.
 */
package fr.ixvator.features.bookingreservation.entities

import android.os.Parcelable
import fr.ixvator.common.android.TextResource
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingPriceDetailsInfo(
    val label: TextResource,
    val description: TextResource,
    val price: Price
) : Parcelable
