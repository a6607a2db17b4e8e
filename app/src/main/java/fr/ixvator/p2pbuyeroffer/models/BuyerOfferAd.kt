/*
 * Parcelable snapshot of an ad for the offer flow, keeping the price as raw text and deriving a
 * number from it.
 */
package fr.ixvator.p2pbuyeroffer.models

import android.os.Parcelable

import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BuyerOfferAd(
    val id: String,
    val categoryId: String,
    val title: String,
    val authorId: String,
    val price: String?,
    val imageUrl: String?
) : Parcelable {
    /**
     * This is computed when the object is built and left out of the parcel, so unparcelling
     * rebuilds it. A null or non-numeric price such as "12,50" gives 0f, while "12.5" gives 12.5f.
     */
    @IgnoredOnParcel
    val formattedPrice = price?.toFloatOrNull() ?: 0f
}
