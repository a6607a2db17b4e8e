/*
 * Rebuilds a PurchaseFormInfoUI.Warranty from a Parcel: a non-null string followed by an int, in
 * that order.
 */
package fr.ixvator.p2pcore.models

import android.os.Parcel
import android.os.Parcelable

class WarrantyCreator : Parcelable.Creator<PurchaseFormInfoUI.Warranty> {

    override fun createFromParcel(parcel: Parcel): PurchaseFormInfoUI.Warranty =
        PurchaseFormInfoUI.Warranty(
            parcel.readString()!!,
            parcel.readInt()
        )

    override fun newArray(size: Int): Array<PurchaseFormInfoUI.Warranty?> =
        arrayOfNulls(size)
}
