/*
 * Holds an order id, the buyer pay-in and seller payout amounts, and a PurchasePrices breakdown as
 * a Parcelable, written and read in that order.
 */
package fr.ixvator.domains.purchase.models

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.parcelableCreator

data class PurchasePayment(

    val orderId: String,
    val buyerPayinAmount: Price,
    val sellerPayoutAmount: Price,
    val prices: PurchasePrices
) : Parcelable {
    /**
     * Both amounts are asserted non-null on read. prices is rebuilt through the creator that
     * kotlinx.parcelize provides for PurchasePrices, so that creator must read exactly what
     * prices.writeToParcel emits.
     */
    constructor(parcel: Parcel) : this(
        orderId = parcel.readString()!!,
        buyerPayinAmount = parcel.readParcelable(Price::class.java.classLoader)!!,
        sellerPayoutAmount = parcel.readParcelable(Price::class.java.classLoader)!!,
        prices = parcelableCreator<PurchasePrices>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeParcelable(buyerPayinAmount, flags)
        parcel.writeParcelable(sellerPayoutAmount, flags)
        prices.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PurchasePayment> {
        override fun createFromParcel(parcel: Parcel): PurchasePayment {
            return PurchasePayment(parcel)
        }

        override fun newArray(size: Int): Array<PurchasePayment?> {
            return arrayOfNulls(size)
        }
    }
}
