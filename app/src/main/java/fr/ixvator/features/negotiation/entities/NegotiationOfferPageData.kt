/*
 * Parcelable page data pairing an Item with a minimum and a maximum buyer offer Price, and either
 * bound may be null.
 */
package fr.ixvator.features.negotiation.entities

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

@Parcelize
public data class NegotiationOfferPageData(
    val item: Item,
    val buyerOfferMinPrice: Price?,
    val buyerOfferMaxPrice: Price?
) : Parcelable
