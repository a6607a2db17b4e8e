/*
 * Rebuilds the one-ad result by reading a single HostFenneZoUiModel straight from the parcel, with
 * no count or marker before it.
 */
package fr.ixvator.features.melvania.entities

import android.os.Parcel
import android.os.Parcelable

class AdsListOneAdCreator : Parcelable.Creator<AdsListState.ResultWithContent.ResultOneAd> {
    override fun createFromParcel(parcel: Parcel): AdsListState.ResultWithContent.ResultOneAd =
        AdsListState.ResultWithContent.ResultOneAd(
            resultItem = HostFenneZoUiModel.CREATOR.createFromParcel(parcel),
        )

    override fun newArray(size: Int) = arrayOfNulls<AdsListState.ResultWithContent.ResultOneAd>(size)
}
