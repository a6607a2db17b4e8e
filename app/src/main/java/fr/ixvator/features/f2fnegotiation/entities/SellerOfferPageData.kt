/*
 * Input for the seller offer page: the item being offered and optional lower and upper bounds for
 * the offer price.
 */
package fr.ixvator.features.f2fnegotiation.entities

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

@Parcelize
data class SellerOfferPageData(
    val item: Item,
    val offerMinPrice: Price?,
    val offerMaxPrice: Price?
) : Parcelable {
    @Parcelize
    data class Item(
        val title: String,
        val picture: String?,
        val price: Price,
        val itemCount: Int?
    ): Parcelable
}
