/*
 * Creator that rebuilds the DropOffPointsError.GenericError object by skipping one int and
 * returning the shared instance.
 */
package fr.ixvator.features.dalbevia.models

import android.os.Parcel
import android.os.Parcelable

class DropOffGenericErrorCreator : Parcelable.Creator<DalbeViaError.DropOffPointsError.GenericError> {
    override fun createFromParcel(parcel: Parcel): DalbeViaError.DropOffPointsError.GenericError {
        // Discards one int so the read position moves past it.
        parcel.readInt()
        return DalbeViaError.DropOffPointsError.GenericError
    }

    override fun newArray(
        size: Int
    ): Array<DalbeViaError.DropOffPointsError.GenericError?> {
        return arrayOfNulls(size)
    }
}
