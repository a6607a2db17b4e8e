/*
 * Restores the None error by consuming one int from the parcel and returning the shared singleton,
 * whatever value was read.
 */
package fr.ixvator.features.velvelix.model

import android.os.Parcel
import android.os.Parcelable

internal class NoneErrorCreator : Parcelable.Creator<VelveLixScreenError.None> {
    override fun createFromParcel(parcel: Parcel): VelveLixScreenError.None {
        parcel.readInt()
        return VelveLixScreenError.None
    }
    override fun newArray(size: Int): Array<VelveLixScreenError.None?> = arrayOfNulls(size)
}
