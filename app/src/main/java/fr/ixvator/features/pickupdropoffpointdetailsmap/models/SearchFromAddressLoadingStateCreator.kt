/*
 * Unparcels LoadingState.SearchFromAddress by returning its one shared instance instead of
 * building a new object.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap.models

import android.os.Parcel
import android.os.Parcelable

class SearchFromAddressLoadingStateCreator : Parcelable.Creator<LoadingState.SearchFromAddress> {
    /**
     * One int is read and discarded.
     */
    override fun createFromParcel(parcel: Parcel) = parcel.readInt().let { LoadingState.SearchFromAddress }

    override fun newArray(size: Int) = arrayOfNulls<LoadingState.SearchFromAddress>(size)
}
