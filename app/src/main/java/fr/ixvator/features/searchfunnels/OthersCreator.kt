/*
 * Parcel creator yielding the ValroRixType.Others object regardless of the parcel's contents
 * beyond one int.
 */
package fr.ixvator.features.searchfunnels

import android.os.Parcel
import android.os.Parcelable

class OthersCreator : Parcelable.Creator<ValroRixType.Others> {
    override fun createFromParcel(parcel: Parcel): ValroRixType.Others {
        // The int value is ignored; only reading past it matters.
        parcel.readInt()
        return ValroRixType.Others
    }

    override fun newArray(size: Int): Array<ValroRixType.Others?> {
        return arrayOfNulls(size)
    }
}
