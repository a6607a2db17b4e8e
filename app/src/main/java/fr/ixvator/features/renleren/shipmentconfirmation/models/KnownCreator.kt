/*
 * Rebuilds a Known carrier from the single string that Known.writeToParcel stores.
 */
package fr.ixvator.features.renleren.shipmentconfirmation.models

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.renleren.shipmentconfirmation.models.CarrierItem.Known

class KnownCreator : Parcelable.Creator<Known> {
    override fun createFromParcel(parcel: Parcel): Known {
        // The UI state creator also calls this directly for each entry of the known-carriers list;
        // !! throws if the string read here is null.
        return Known(
            name = parcel.readString()!!
        )
    }
    override fun newArray(size: Int): Array<Known?> {
        return arrayOfNulls(size)
    }
}
