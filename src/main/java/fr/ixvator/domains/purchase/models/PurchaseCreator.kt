/*
 * Rebuilds a purchase from an id string, an item, and a seller-info map stored as a count followed
 * by key/value string pairs. It ends with a payment behind an int marker, where zero means no
 * payment.
 */
package fr.ixvator.domains.purchase.models

import android.os.Parcel
import android.os.Parcelable

public class PurchaseCreator : Parcelable.Creator<Purchase> {
    override fun createFromParcel(parcel: Parcel): Purchase {
        val id = parcel.readString()
        val item = Purchase.Item.CREATOR.createFromParcel(parcel)
        // A negative count makes the LinkedHashMap constructor throw.
        val size = parcel.readInt()
        val sellerInfo = LinkedHashMap<String?, String?>(size).apply {
            repeat(size) {
                // Key is read before value, and a repeated key keeps its last value while the map
                // keeps first-insertion order.
                this[parcel.readString()] = parcel.readString()
            }
        }
        return Purchase(
            id = id,
            item = item,
            sellerInfo = sellerInfo,
            payment = parcel.takeIf { it.readInt() != 0 }
                ?.let { PurchasePayment.CREATOR.createFromParcel(parcel) }
        )
    }

    override fun newArray(size: Int): Array<Purchase?> {
        return arrayOfNulls(size)
    }

}
