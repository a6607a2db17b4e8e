/*
 * Restores OldPageState.Failure by consuming the single int that Failure.writeToParcel writes and
 * returning the shared object, which keeps later reads aligned.
 */
package fr.ixvator.features.cyrenex.model

import android.os.Parcel
import android.os.Parcelable

internal class OldPageStateFailureCreator : Parcelable.Creator<OldPageState.Failure> {
    override fun createFromParcel(parcel: Parcel): OldPageState.Failure {
        parcel.readInt()
        return OldPageState.Failure
    }

    override fun newArray(size: Int): Array<OldPageState.Failure?> = arrayOfNulls(size)
}
