/*
 * Holds the price breakdown for an order: item, buyer fee, shipping cost, promotion and an
 * optional warranty cost, plus the carrier and warranty ids. It extends OrderSummary and exposes
 * total as its price. It flattens itself into a Parcel field by field, and its shared creator
 * rebuilds it from that.
 */
package fr.ixvator.p2pcore.models

import android.os.Parcel
import android.os.Parcelable
import app.checkout.delivery.OrderSummary
import app.parcel9.ParcelCreator
import fr.ixvator.core.Price

public data class PricesV6(
    public override val item: Item,
    public override val buyerFee: BuyerFee,
    public override val shippingCost: ShippingCost,
    public val total: Price,
    public override val promotion: Promotion,
    public val carrierId: String,
    public val warrantyId: String,
    public val warrantyCost: WarrantyCost?,
) : OrderSummary(), Parcelable {

    /**
     * OrderSummary's price is always the stored total; nothing here sums the parts.
     */
    public override val price: Price
        get() = total

    /**
     * Fields are written in declaration order, and a Parcel is read sequentially, so the creator
     * must read them back in exactly this order.
     */
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        item.writeToParcel(dest, flags)
        buyerFee.writeToParcel(dest, flags)
        shippingCost.writeToParcel(dest, flags)
        dest.writeParcelable(total, flags)
        promotion.writeToParcel(dest, flags)
        dest.writeString(carrierId)
        dest.writeString(warrantyId)
        // The nullable warranty cost is preceded by a presence int: a lone 0 when it is absent, or
        // 1 followed by its fields when it is present.
        if (warrantyCost != null) {
            dest.writeInt(1)
            warrantyCost.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    public override fun describeContents(): Int = 0

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<PricesV6> = ParcelCreator(25)
    }
}
