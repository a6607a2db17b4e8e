/*
 * Creator for GeolocationPermissionNotAccepted: it reads one int, ignores it, and returns the
 * shared object, because the error has no fields to restore.
 */
package fr.ixvator.features.dalbevia.models

import android.os.Parcel
import android.os.Parcelable

class GeolocationPermissionNotAcceptedCreator : Parcelable.Creator<DalbeViaError.DropOffPointsError.GeolocationPermissionNotAccepted> {
    override fun createFromParcel(parcel: Parcel): DalbeViaError.DropOffPointsError.GeolocationPermissionNotAccepted {
        // Read only to move the parcel position; the value is unused.
        parcel.readInt()
        return DalbeViaError.DropOffPointsError.GeolocationPermissionNotAccepted
    }

    override fun newArray(
        size: Int
    ): Array<DalbeViaError.DropOffPointsError.GeolocationPermissionNotAccepted?> {
        return arrayOfNulls(size)
    }
}
