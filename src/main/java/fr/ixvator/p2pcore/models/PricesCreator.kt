/*
 * Rebuilds PurchaseFormInfoUI.Item.Prices from a Parcel in a fixed order: three nullable
 * parcelable prices, an optional integer newPrice behind a presence flag, and the currency code.
 */
package fr.ixvator.p2pcore.models

import android.os.Parcel
import android.os.Parcelable

class PricesCreator : Parcelable.Creator<PurchaseFormInfoUI.Item.Prices> {
    override fun createFromParcel(parcel: Parcel): PurchaseFormInfoUI.Item.Prices {
        // The named arguments are evaluated in the order written, which fixes the read order. The
        // Prices class loader is used to resolve each stored price class.
        return PurchaseFormInfoUI.Item.Prices(
            itemBuyerPrice = parcel.readParcelable(PurchaseFormInfoUI.Item.Prices::class.java.classLoader),
            itemSellerPrice = parcel.readParcelable(PurchaseFormInfoUI.Item.Prices::class.java.classLoader),
            itemTotalPrice = parcel.readParcelable(PurchaseFormInfoUI.Item.Prices::class.java.classLoader),
            newPrice = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            currencyCode = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<PurchaseFormInfoUI.Item.Prices?> {
        return arrayOfNulls(size)
    }

}
