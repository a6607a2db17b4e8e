/*
 * Creator for DalbeViaError.None: it skips one int and returns the single no-error object.
 */
package fr.ixvator.features.dalbevia.models

import android.os.Parcel
import android.os.Parcelable

class NoneErrorCreator : Parcelable.Creator<DalbeViaError.None> {
    override fun createFromParcel(parcel: Parcel): DalbeViaError.None {
        // The value read here is discarded.
        parcel.readInt()
        return DalbeViaError.None
    }

    override fun newArray(
        size: Int
    ): Array<DalbeViaError.None?> {
        return arrayOfNulls(size)
    }
}
