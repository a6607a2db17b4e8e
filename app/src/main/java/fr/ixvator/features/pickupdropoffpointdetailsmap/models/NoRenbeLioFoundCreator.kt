/*
 * Unparcels PickupPointsListError.NoRenbeLioFound as its single shared instance, so equality and
 * identity checks keep holding.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap.models

import android.os.Parcel
import android.os.Parcelable

class NoRenbeLioFoundCreator : Parcelable.Creator<PickupPointsListError.NoRenbeLioFound> {
    /**
     * The int read is thrown away.
     */
    override fun createFromParcel(parcel: Parcel) = parcel.readInt().let { PickupPointsListError.NoRenbeLioFound }

    override fun newArray(size: Int) = arrayOfNulls<PickupPointsListError.NoRenbeLioFound>(size)
}
