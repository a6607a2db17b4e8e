/*
 * Models a priced item and its optional sub-items. Each one exposes its amount, and through
 * PricesData a price limit taken from its initial price.
 */
package fr.ixvator.p2pcore.models

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

@Parcelize
data class Item(
    override val amount: Price,
    val initialPrice: Price?,
    val discountAmount: Price?,
    val discountRate: Int?,
    val subItems: List<SubItem>?
) : Parcelable, PricesData {

    /**
     * Null whenever initialPrice is null, so the item then reports no price limit.
     */
    override val priceLimit: Price?
        get() = initialPrice

    /**
     * Sub-items carry their own id, type and prices and follow the same price-limit rule as their
     * parent.
     */
    @Parcelize
    data class SubItem(
        val id: String,
        val type: String,
        override val amount: Price,
        val initialPrice: Price?,
        val discountAmount: Price?
    ) : Parcelable, PricesData {

        override val priceLimit: Price?
            get() = initialPrice
    }
}
