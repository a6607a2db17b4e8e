/*
 * Restores the pickup-points loading error from a parcel, always returning the one shared
 * singleton instance.
 */
package fr.ixvator.features.lorrario.parcelreturnform

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormViewModel.LorraRioFormError.PickupPointsLoadingLorraRioFormError

class PickupPointsLoadingErrorCreator : Parcelable.Creator<PickupPointsLoadingLorraRioFormError> {

    override fun createFromParcel(parcel: Parcel): PickupPointsLoadingLorraRioFormError {
        // The int is read and dropped only to advance the parcel past this entry.
        parcel.readInt()
        return PickupPointsLoadingLorraRioFormError
    }

    override fun newArray(size: Int): Array<PickupPointsLoadingLorraRioFormError?> {
        return arrayOfNulls(size)
    }
}
