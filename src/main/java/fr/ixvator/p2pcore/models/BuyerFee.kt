/*
 * Fee record of three Price values that also implements PricesData, exposing initialPrice as its
 * price limit. It parcels the amount, then the initial price, then the discount, each through
 * writeParcelable, and ParcelCreator(13) is its CREATOR.
 */
package fr.ixvator.p2pcore.models

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price
import app.parcel9.ParcelCreator

data class BuyerFee(
    override val amount: Price,
    val initialPrice: Price?,
    val discountAmount: Price?
) : Parcelable, PricesData {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeParcelable(
            amount,
            flags
        )
        // initialPrice and discountAmount may be null; writeParcelable records a null marker, so
        // the slot order stays fixed.
        dest.writeParcelable(
            initialPrice,
            flags
        )
        dest.writeParcelable(
            discountAmount,
            flags
        )
    }

    /**
     * Returns null when there is no initial price.
     */
    override fun getPriceLimit(): Price? = initialPrice

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyerFee> = ParcelCreator(13)
    }
}
