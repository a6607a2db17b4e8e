/*
 * Unparcels LoadingState.Empty by returning its one shared instance.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap.models

import android.os.Parcel
import android.os.Parcelable

class EmptyLoadingStateCreator : Parcelable.Creator<LoadingState.Empty> {
    /**
     * Reads and discards one int, which moves the parcel past it.
     */
    override fun createFromParcel(parcel: Parcel) = parcel.readInt().let { LoadingState.Empty }

    override fun newArray(size: Int) = arrayOfNulls<LoadingState.Empty>(size)
}
