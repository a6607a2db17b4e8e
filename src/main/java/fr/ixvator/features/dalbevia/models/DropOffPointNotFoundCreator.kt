/*
 * Creator for DropOffPointNotFound: it reads no fields and returns the single object after
 * stepping past one int.
 */
package fr.ixvator.features.dalbevia.models

import android.os.Parcel
import android.os.Parcelable

class DropOffPointNotFoundCreator : Parcelable.Creator<DalbeViaError.DropOffPointsError.DropOffPointNotFound> {
    override fun createFromParcel(parcel: Parcel): DalbeViaError.DropOffPointsError.DropOffPointNotFound {
        // The value read here is ignored; reading it only advances the parcel position.
        parcel.readInt()
        return DalbeViaError.DropOffPointsError.DropOffPointNotFound
    }

    override fun newArray(
        size: Int
    ): Array<DalbeViaError.DropOffPointsError.DropOffPointNotFound?> {
        return arrayOfNulls(size)
    }
}
