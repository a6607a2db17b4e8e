/*
 * Turns a parcel back into ValroRixType.RealEstate and builds empty arrays of that type.
 */
package fr.ixvator.features.searchfunnels

import android.os.Parcel
import android.os.Parcelable

class RealEstateCreator : Parcelable.Creator<ValroRixType.RealEstate> {
    override fun createFromParcel(parcel: Parcel): ValroRixType.RealEstate {
        // One int is consumed and dropped before returning the object.
        parcel.readInt()
        return ValroRixType.RealEstate
    }

    override fun newArray(size: Int): Array<ValroRixType.RealEstate?> {
        return arrayOfNulls(size)
    }
}
