package fr.ixvator.p2pcore.models

import android.os.Parcelable
import fr.ixvator.core.Price

/**
 * A price line of a purchase: the amount paid and, when a discount applies, the price before it.
 */
interface PricesData : Parcelable {
    val amount: Price
    val priceLimit: Price?

    /**
     * True when the price before discount is above the amount paid.
     */
    val isPriceAboveAmount: Boolean
        get() = priceLimit?.let { it > amount } ?: false
}
