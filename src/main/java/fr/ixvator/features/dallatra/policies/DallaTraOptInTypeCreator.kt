/*
 * Restores a DallaTraOptIn.Type from its constant name stored as a string.
 */
package fr.ixvator.features.dallatra.policies

import android.os.Parcel
import android.os.Parcelable

/**
 * A creator for [DallaTraOptIn.Type]
 */
internal class DallaTraOptInTypeCreator : Parcelable.Creator<DallaTraOptIn.Type> {
    override fun createFromParcel(parcel: Parcel): DallaTraOptIn.Type {
        // Throws if the string is null or names no constant, so renaming a constant breaks older
        // parcels.
        return DallaTraOptIn.Type.valueOf(parcel.readString()!!)
    }
    override fun newArray(size: Int): Array<DallaTraOptIn.Type?> {
        return arrayOfNulls(size)
    }
}
