/*
 * Rebuilds a PurchaseFormInfoUI.Item from a Parcel by reading its fields by position. The order is
 * id, type, title, thumbnail URL, prices, bundle items, attributes, an optional category id,
 * seller, buyer and package size, so whatever writes an Item must use the same order. Nested types
 * are read inline through their CREATOR objects rather than through readParcelable.
 */
package fr.ixvator.p2pcore.models

import android.os.Parcel
import android.os.Parcelable

class ItemCreator : Parcelable.Creator<PurchaseFormInfoUI.Item> {
    override fun createFromParcel(parcel: Parcel): PurchaseFormInfoUI.Item {

        // One counter serves both list loops and is reset before the second.
        var index = 0
        // Strings here are read without !!, so any null written for them is passed straight into
        // Item.
        val itemId = parcel.readString()
        val itemType = ItemType.CREATOR.createFromParcel(parcel)
        val itemTitle = parcel.readString()
        val itemThumbUrl = parcel.readString()
        val itemPrice =
            PurchaseFormInfoUI.Item.Prices.CREATOR.createFromParcel(parcel)
        // A size prefix precedes the bundle items. For example, 3 means exactly three BundleItemUI
        // records follow, and a negative size makes the ArrayList constructor throw
        // IllegalArgumentException.
        val sizeBundleItems = parcel.readInt()
        val itemBundleItems = ArrayList<PurchaseFormInfoUI.Item.BundleItemUI>(
            sizeBundleItems
        )
        while (index != sizeBundleItems) {
            itemBundleItems.add(PurchaseFormInfoUI.Item.BundleItemUI.CREATOR.createFromParcel(parcel))
            index++
        }
        index = 0
        val sizeAttributes = parcel.readInt()
        val attributes = ArrayList<Attribute>(sizeAttributes)
        while (index != sizeAttributes) {
            attributes.add(Attribute.CREATOR.createFromParcel(parcel))
            index++
        }
        // A presence flag precedes the value: 0 gives null with nothing more read, while 1
        // followed by 42 gives categoryId 42.
        val categoryId = if (parcel.readInt() == 0) null else parcel.readInt()
        val sellerId = parcel.readString()
        val buyerId = parcel.readString()
        val packageSize = parcel.readString()
        return PurchaseFormInfoUI.Item(
            itemId = itemId,
            itemType = itemType,
            itemTitle = itemTitle,
            itemThumbUrl = itemThumbUrl,
            itemPrice = itemPrice,
            itemBundleItems = itemBundleItems,
            attributes = attributes,
            categoryId = categoryId,
            sellerId = sellerId,
            buyerId = buyerId,
            packageSize = packageSize
        )

    }

    override fun newArray(size: Int): Array<PurchaseFormInfoUI.Item?> {
        return arrayOfNulls(size)
    }
}
