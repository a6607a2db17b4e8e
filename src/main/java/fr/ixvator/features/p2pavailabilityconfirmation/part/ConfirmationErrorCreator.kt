/*
 * Rebuilds the confirmation Error state from a parcel by reading a serializable UUID into its
 * error id; a null or non-UUID value makes the cast throw.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.part

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

public class ConfirmationErrorCreator : Parcelable.Creator<ConfirmationState.Error> {
    override fun createFromParcel(source: Parcel): ConfirmationState.Error =
        ConfirmationState.Error(
            erroId = source.readSerializable() as UUID
        )

    override fun newArray(size: Int): Array<ConfirmationState.Error?> {
        return arrayOfNulls(size)
    }
}
