/*
 * Reads and drops one int from the parcel, then returns the VelveLix singleton, so the parcel
 * stays aligned for whatever follows it.
 */
package fr.ixvator.features.velvelix.model

import android.os.Parcel
import android.os.Parcelable

internal class VelveLixCreator : Parcelable.Creator<BundleActionType.VelveLix> {
    override fun createFromParcel(parcel: Parcel): BundleActionType.VelveLix {
        parcel.readInt()
        return BundleActionType.VelveLix
    }
    override fun newArray(size: Int): Array<BundleActionType.VelveLix?> = arrayOfNulls(size)
}
