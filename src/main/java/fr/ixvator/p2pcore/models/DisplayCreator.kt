/*
 * Rebuilds a DeliveryModes.Display from a string list followed by one string;
 * createStringArrayList gives null when a null list was written.
 */
package fr.ixvator.p2pcore.models

import android.os.Parcel
import android.os.Parcelable

class DisplayCreator : Parcelable.Creator<PurchaseFormInfoUI.DeliveryModes.Display> {
    override fun createFromParcel(parcel: Parcel): PurchaseFormInfoUI.DeliveryModes.Display = PurchaseFormInfoUI.DeliveryModes.Display(
        parcel.createStringArrayList(),
        parcel.readString()
    )

    override fun newArray(size: Int): Array<PurchaseFormInfoUI.DeliveryModes.Display?> = arrayOfNulls(size)
}
