/*
 * Unparcels PickupPointsListError.Generic by handing back its single shared instance, so identity
 * checks still match.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap.models

import android.os.Parcel
import android.os.Parcelable

class GenericPickupPointsListErrorCreator : Parcelable.Creator<PickupPointsListError.Generic> {
    /**
     * One int is read and ignored.
     */
    override fun createFromParcel(parcel: Parcel) = parcel.readInt().let { PickupPointsListError.Generic }

    override fun newArray(size: Int) = arrayOfNulls<PickupPointsListError.Generic>(size)
}
