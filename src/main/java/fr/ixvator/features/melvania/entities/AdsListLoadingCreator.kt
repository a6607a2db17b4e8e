/*
 * Rebuilds the shared AdsListState.Loading object, reading and discarding one int from the parcel
 * first.
 */
package fr.ixvator.features.melvania.entities

import android.os.Parcel
import android.os.Parcelable

class AdsListLoadingCreator : Parcelable.Creator<AdsListState.Loading> {
    override fun createFromParcel(parcel: Parcel): AdsListState.Loading {
        parcel.readInt()
        return AdsListState.Loading
    }

    override fun newArray(size: Int) = arrayOfNulls<AdsListState.Loading>(size)
}
