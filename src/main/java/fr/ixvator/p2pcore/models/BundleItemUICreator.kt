/*
 * Rebuilds a BundleItemUI from a Parcel, reading its fields in the order the writer put them.
 */
package fr.ixvator.p2pcore.models

import android.os.Parcel
import fr.ixvator.core.Price
import fr.ixvator.p2pcore.models.PurchaseFormInfoUI.Item.BundleItemUI

class BundleItemUICreator : android.os.Parcelable.Creator<BundleItemUI> {
    /**
     * The final int is a presence flag: 0 yields null, and any other value means the next int is
     * read as the value.
     */
    override fun createFromParcel(parcel: Parcel): BundleItemUI = BundleItemUI(
        parcel.readString(),
        ItemType.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable<Price>(BundleItemUI::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun newArray(size: Int): Array<BundleItemUI?> = arrayOfNulls(size)
}
