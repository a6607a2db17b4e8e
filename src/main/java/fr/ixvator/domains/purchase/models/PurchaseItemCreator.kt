/*
 * Rebuilds a purchase item by reading a parcelable item type, loaded through this model's class
 * loader, and then a uuid string, in the order they were written.
 */
package fr.ixvator.domains.purchase.models

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.p2pcore.models.ItemType

public class PurchaseItemCreator : Parcelable.Creator<Purchase.Item> {
    override fun createFromParcel(parcel: Parcel): Purchase.Item {
        return Purchase.Item(
            itemType = parcel.readParcelable<ItemType>(Purchase.Item::class.java.classLoader),
            uuid = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<Purchase.Item?> {
        return arrayOfNulls(size)
    }

}
