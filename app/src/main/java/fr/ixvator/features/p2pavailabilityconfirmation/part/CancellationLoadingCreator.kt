/*
 * Restores the cancellation Loading state from a parcel by consuming one int, whose value is
 * ignored, and returning the shared Loading object.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.part

import android.os.Parcel
import android.os.Parcelable

public class CancellationLoadingCreator : Parcelable.Creator<CancellationState.Loading> {
    override fun createFromParcel(source: Parcel): CancellationState.Loading {
        source.readInt()
        return CancellationState.Loading
    }

    override fun newArray(size: Int): Array<CancellationState.Loading?> {
        return arrayOfNulls(size)
    }
}
