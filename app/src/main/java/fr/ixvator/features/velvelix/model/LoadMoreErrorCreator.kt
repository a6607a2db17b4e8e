/*
 * Restores a LoadMoreError from a parcel, taking its single boolean from one int where any
 * non-zero value means true and zero means false.
 */
package fr.ixvator.features.velvelix.model

import android.os.Parcel
import android.os.Parcelable

internal class LoadMoreErrorCreator : Parcelable.Creator<VelveLixScreenError.LoadMoreError> {
    override fun createFromParcel(parcel: Parcel): VelveLixScreenError.LoadMoreError =
        VelveLixScreenError.LoadMoreError(parcel.readInt() != 0)

    override fun newArray(size: Int): Array<VelveLixScreenError.LoadMoreError?> =
        arrayOfNulls(size)
}
