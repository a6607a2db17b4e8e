/*
 * Restores OldPageState.Loading by consuming the single int that Loading.writeToParcel writes and
 * returning the shared object, which keeps later reads aligned.
 */
package fr.ixvator.features.cyrenex.model

import android.os.Parcel
import android.os.Parcelable

internal class OldPageStateLoadingCreator : Parcelable.Creator<OldPageState.Loading> {
    override fun createFromParcel(parcel: Parcel): OldPageState.Loading {
        parcel.readInt()
        return OldPageState.Loading
    }

    override fun newArray(size: Int): Array<OldPageState.Loading?> = arrayOfNulls(size)
}
