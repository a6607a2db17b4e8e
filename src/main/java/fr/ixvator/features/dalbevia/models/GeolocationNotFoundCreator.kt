/*
 * Creator for GeolocationNotFound: it consumes one int and hands back the single shared object,
 * because this error holds no data.
 */
package fr.ixvator.features.dalbevia.models

import android.os.Parcel
import android.os.Parcelable

class GeolocationNotFoundCreator : Parcelable.Creator<DalbeViaError.DropOffPointsError.GeolocationNotFound> {
    override fun createFromParcel(parcel: Parcel): DalbeViaError.DropOffPointsError.GeolocationNotFound {
        // The int's value plays no part in the result.
        parcel.readInt()
        return DalbeViaError.DropOffPointsError.GeolocationNotFound
    }

    override fun newArray(
        size: Int
    ): Array<DalbeViaError.DropOffPointsError.GeolocationNotFound?> {
        return arrayOfNulls(size)
    }
}
