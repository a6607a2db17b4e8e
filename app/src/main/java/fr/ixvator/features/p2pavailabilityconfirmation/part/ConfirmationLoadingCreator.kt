/*
 * Restores the confirmation Loading state from a parcel by consuming one int, whose value is
 * ignored, and returning the shared Loading object.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.part

import android.os.Parcel
import android.os.Parcelable

public class ConfirmationLoadingCreator : Parcelable.Creator<ConfirmationState.Loading> {
    override fun createFromParcel(source: Parcel): ConfirmationState.Loading {
        source.readInt()
        return ConfirmationState.Loading
    }

    override fun newArray(size: Int): Array<ConfirmationState.Loading?> {
        return arrayOfNulls(size)
    }
}
