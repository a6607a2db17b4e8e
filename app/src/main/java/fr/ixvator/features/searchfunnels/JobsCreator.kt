/*
 * Restores the ValroRixType.Jobs object from a parcel, always returning that same instance.
 */
package fr.ixvator.features.searchfunnels

import android.os.Parcel
import android.os.Parcelable

class JobsCreator : Parcelable.Creator<ValroRixType.Jobs> {
    override fun createFromParcel(parcel: Parcel): ValroRixType.Jobs {
        parcel.readInt()
        return ValroRixType.Jobs
    }

    /**
     * Every slot of the returned array starts as null.
     */
    override fun newArray(size: Int): Array<ValroRixType.Jobs?> {
        return arrayOfNulls(size)
    }
}
