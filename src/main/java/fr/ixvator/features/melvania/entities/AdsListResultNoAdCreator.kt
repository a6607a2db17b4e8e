/*
 * Rebuilds the shared AdsListState.ResultNoAd object, reading and discarding one int from the
 * parcel first.
 */
package fr.ixvator.features.melvania.entities

import android.os.Parcel
import android.os.Parcelable

class AdsListResultNoAdCreator : Parcelable.Creator<AdsListState.ResultNoAd> {
    override fun createFromParcel(parcel: Parcel): AdsListState.ResultNoAd {
        parcel.readInt()
        return AdsListState.ResultNoAd
    }

    override fun newArray(size: Int) = arrayOfNulls<AdsListState.ResultNoAd>(size)
}
