/*
 * Parcelable snapshot of everything the buyer offer page shows: the seller, the item and the
 * amount figures, plus flags that mark the accept and deny buttons as loading.
 */
package fr.ixvator.features.f2fnegotiation.entities

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

@Parcelize
data class BuyerOfferPageData(
    val sellerName: String,
    val item: Item,
    val fees: Prices,
    val total: Prices,
    val refundAmount: Price,
    val isAcceptButtonLoading: Boolean,
    val isDenyButtonLoading: Boolean
) : Parcelable {
    @Parcelize
    data class Item(
        val prices: Prices,
        val itemCount: Int
    ) : Parcelable

    /**
     * A final price paired with an initial price that may be null.
     */
    @Parcelize
    data class Prices(
        val finalPrice: Price,
        val initialPrice: Price?
    ) : Parcelable
}
