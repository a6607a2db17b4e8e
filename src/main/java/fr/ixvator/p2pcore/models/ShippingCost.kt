/*
 * Holds a shipping price with an optional pre-discount price and discount amount, exposed to
 * callers through PricesData.
 */
package fr.ixvator.p2pcore.models

import android.os.Parcel
import android.os.Parcelable
import app.parcel9.ParcelCreator
import fr.ixvator.core.Price

public data class ShippingCost(
    override val amount: Price,
    public val initialPrice: Price?, // the initial price before discount
    public val discountAmount: Price?,
) : PricesData {
    /**
     * PricesData's priceLimit simply returns initialPrice, so it is null whenever initialPrice is.
     */
    override val priceLimit: Price?
        get () = initialPrice

    /**
     * Writes three Parcelables in declaration order; writeParcelable accepts the null optionals.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(amount, flags)
        dest.writeParcelable(initialPrice, flags)
        dest.writeParcelable(discountAmount, flags)
    }

    public override fun describeContents(): Int = 0

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ShippingCost> = ParcelCreator(28)
    }
}
