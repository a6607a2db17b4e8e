/*
 * Rebuilds the screen-level Error state from a parcel by reading its error id as a serializable
 * UUID; a null or non-UUID value makes the cast throw.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.part

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

public class AvailabilityErrorCreator : Parcelable.Creator<OblaRexPartUiState.Error> {
    override fun createFromParcel(source: Parcel): OblaRexPartUiState.Error {
        val errorId = source.readSerializable() as UUID
        return OblaRexPartUiState.Error(errorId)
    }

    override fun newArray(size: Int): Array<OblaRexPartUiState.Error?> {
        return arrayOfNulls(size)
    }
}
