/*
 * Creator returning the shared PickupPointsListError.None object whenever one is read from a
 * parcel.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap.models

import android.os.Parcel
import android.os.Parcelable

class NonePickupPointsListErrorCreator : Parcelable.Creator<PickupPointsListError.None> {
    /**
     * Skips one int; its value is ignored.
     */
    override fun createFromParcel(parcel: Parcel) = parcel.readInt().let { PickupPointsListError.None }

    override fun newArray(size: Int) = arrayOfNulls<PickupPointsListError.None>(size)
}
