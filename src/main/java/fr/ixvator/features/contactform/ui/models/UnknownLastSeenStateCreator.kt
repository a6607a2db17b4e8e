package fr.ixvator.features.contactform.ui.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Restores LastSeenState.Unknown from a parcel, always returning the same object so identity
 * checks keep working.
 */
class UnknownLastSeenStateCreator : Parcelable.Creator<LastSeenState.Unknown> {

    override fun createFromParcel(parcel: Parcel): LastSeenState.Unknown {
        // The singleton is written as a single marker int.
        parcel.readInt()
        return LastSeenState.Unknown
    }

    override fun newArray(size: Int): Array<LastSeenState.Unknown?> = arrayOfNulls(size)
}
