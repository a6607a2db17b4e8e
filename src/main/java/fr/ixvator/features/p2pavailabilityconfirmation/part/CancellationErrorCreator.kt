/*
 * Rebuilds the cancellation Error state from a parcel by reading its error id as a serializable
 * UUID; a null or non-UUID value makes the cast throw.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.part

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

public class CancellationErrorCreator : Parcelable.Creator<CancellationState.Error> {
    override fun createFromParcel(source: Parcel): CancellationState.Error =
        CancellationState.Error(
            errorId = source.readSerializable() as UUID
        )

    override fun newArray(size: Int): Array<CancellationState.Error?> {
        return arrayOfNulls(size)
    }
}
