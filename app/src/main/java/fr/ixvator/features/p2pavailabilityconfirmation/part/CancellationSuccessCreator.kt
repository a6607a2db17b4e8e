/*
 * Restores the cancellation Success state from a parcel by consuming one int, whose value is
 * ignored, and returning the shared Success object.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.part

import android.os.Parcel
import android.os.Parcelable

public class CancellationSuccessCreator : Parcelable.Creator<CancellationState.Success> {
    override fun createFromParcel(source: Parcel): CancellationState.Success {
        source.readInt()
        return CancellationState.Success
    }

    override fun newArray(size: Int): Array<CancellationState.Success?> {
        return arrayOfNulls(size)
    }
}
