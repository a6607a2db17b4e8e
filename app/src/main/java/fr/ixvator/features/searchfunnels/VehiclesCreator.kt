/*
 * Recreates ValroRixType.Vehicles from a parcel by skipping one int and returning the object.
 */
package fr.ixvator.features.searchfunnels

import android.os.Parcel
import android.os.Parcelable

class VehiclesCreator : Parcelable.Creator<ValroRixType.Vehicles> {
    override fun createFromParcel(parcel: Parcel): ValroRixType.Vehicles {
        parcel.readInt()
        return ValroRixType.Vehicles
    }

    /**
     * The array holds size null entries for the caller to fill.
     */
    override fun newArray(size: Int): Array<ValroRixType.Vehicles?> {
        return arrayOfNulls(size)
    }
}
