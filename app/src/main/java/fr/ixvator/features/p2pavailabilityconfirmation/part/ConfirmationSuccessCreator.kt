/*
 * Rebuilds the ConfirmationState.Success singleton from a parcel, so restoring never creates a new
 * instance.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.part

import android.os.Parcel
import android.os.Parcelable

class ConfirmationSuccessCreator : Parcelable.Creator<ConfirmationState.Success> {
    override fun createFromParcel(parcel: Parcel): ConfirmationState.Success {
        // Consumes one int to move the parcel cursor past it; the value is ignored.
        parcel.readInt()
        return ConfirmationState.Success
    }

    override fun newArray(size: Int): Array<ConfirmationState.Success?> = arrayOfNulls(size)
}
