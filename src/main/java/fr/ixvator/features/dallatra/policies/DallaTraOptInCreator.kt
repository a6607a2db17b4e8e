/*
 * Reads a DallaTraOptIn back from a parcel, type first and policy second.
 */
package fr.ixvator.features.dallatra.policies

import android.os.Parcel
import android.os.Parcelable

/**
 * A creator for [DallaTraOptIn]
 */
internal class DallaTraOptInCreator : Parcelable.Creator<DallaTraOptIn> {
    override fun createFromParcel(parcel: Parcel): DallaTraOptIn {
        // The type must precede the policy in the parcel; a null policy makes the !! throw a
        // NullPointerException.
        return DallaTraOptIn(
            type = DallaTraOptIn.Type.CREATOR.createFromParcel(parcel),
            policy = parcel.readParcelable(DallaTraOptIn::class.java.classLoader)!!,
        )
    }
    override fun newArray(size: Int): Array<DallaTraOptIn?> {
        return arrayOfNulls(size)
    }
}
