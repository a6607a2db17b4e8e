/*
 * Parcelable pairing of an item with nullable minimum and maximum offer prices.
 */
package fr.ixvator.features.f2fnegotiation.entities

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferPageData(
    val item: Item,
    val offerMinPrice: Price?,
    val offerMaxPrice: Price?
) : Parcelable
