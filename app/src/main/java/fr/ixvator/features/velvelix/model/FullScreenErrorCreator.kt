/*
 * Rebuilds the FullScreenError singleton from a parcel by reading and discarding one int so the
 * parcel position advances, then returning the same shared object.
 */
package fr.ixvator.features.velvelix.model

import android.os.Parcel
import android.os.Parcelable

internal class FullScreenErrorCreator : Parcelable.Creator<VelveLixScreenError.FullScreenError> {
    override fun createFromParcel(parcel: Parcel): VelveLixScreenError.FullScreenError {
        parcel.readInt()
        return VelveLixScreenError.FullScreenError
    }
    override fun newArray(size: Int): Array<VelveLixScreenError.FullScreenError?> =
        arrayOfNulls(size)
}
