/*
 * Creator for LoadingState.SearchFromHere that always yields the existing singleton.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap.models

import android.os.Parcel
import android.os.Parcelable

class SearchFromHereLoadingStateCreator : Parcelable.Creator<LoadingState.SearchFromHere> {
    /**
     * Advances the parcel by one int whose value is ignored.
     */
    override fun createFromParcel(parcel: Parcel) = parcel.readInt().let { LoadingState.SearchFromHere }

    override fun newArray(size: Int) = arrayOfNulls<LoadingState.SearchFromHere>(size)
}
