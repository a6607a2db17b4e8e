/*
 * Restores the screen-level Loading state from a parcel by consuming one int, ignoring its value,
 * and returning the shared Loading object; arrays start null-filled.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.part

import android.os.Parcel
import android.os.Parcelable

public class AvailabilityLoadingCreator : Parcelable.Creator<OblaRexPartUiState.Loading> {
    override fun createFromParcel(source: Parcel): OblaRexPartUiState.Loading {
        source.readInt()
        return OblaRexPartUiState.Loading
    }

    override fun newArray(size: Int): Array<OblaRexPartUiState.Loading?> {
        return arrayOfNulls(size)
    }
}
