/*
 * Rebuilds a PurchaseFormInfoUI.Seller from a Parcel: a string, a boolean stored as an int, then
 * another string.
 */
package fr.ixvator.p2pcore.models

import android.os.Parcel
import android.os.Parcelable

class SellerCreator : Parcelable.Creator<PurchaseFormInfoUI.Seller> {

    override fun createFromParcel(parcel: Parcel): PurchaseFormInfoUI.Seller =
        PurchaseFormInfoUI.Seller(
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!
        )

    override fun newArray(size: Int): Array<PurchaseFormInfoUI.Seller?> =
        arrayOfNulls(size)
}
