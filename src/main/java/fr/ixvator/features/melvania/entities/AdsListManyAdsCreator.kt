/*
 * Rebuilds the many-ads result from an item count followed by that many ad records.
 */
package fr.ixvator.features.melvania.entities

import android.os.Parcel
import android.os.Parcelable

class AdsListManyAdsCreator : Parcelable.Creator<AdsListState.ResultWithContent.ResultManyAds> {
    override fun createFromParcel(parcel: Parcel): AdsListState.ResultWithContent.ResultManyAds {
        // The count sizes both the list and the loop. For example, 3 means three
        // HostFenneZoUiModel records follow back to back, each read through the generated CREATOR.
        val size = parcel.readInt()
        val resultItems = ArrayList<HostFenneZoUiModel>(size)
        repeat(size) { resultItems.add(HostFenneZoUiModel.CREATOR.createFromParcel(parcel)) }
        return AdsListState.ResultWithContent.ResultManyAds(
            resultItems = resultItems,
        )
    }

    override fun newArray(size: Int) = arrayOfNulls<AdsListState.ResultWithContent.ResultManyAds>(size)
}
