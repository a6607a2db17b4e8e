/*
 * Returns the Other singleton after reading and discarding the int marker that Other.writeToParcel
 * writes, which keeps the parcel position in step.
 */
package fr.ixvator.features.renleren.shipmentconfirmation.models

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.renleren.shipmentconfirmation.models.CarrierItem.Other

class OtherCreator : Parcelable.Creator<Other> {
    override fun createFromParcel(parcel: Parcel): Other {
        parcel.readInt()
        return Other
    }
    override fun newArray(size: Int): Array<Other?> {
        return arrayOfNulls(size)
    }
}
