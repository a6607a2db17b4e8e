/*
 * Restores the empty-pickup-points form error from a parcel, always returning the one shared
 * singleton instance.
 */
package fr.ixvator.features.lorrario.parcelreturnform

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormViewModel.LorraRioFormError.EmptyPickupPointsLorraRioFormError

class EmptyPickupPointsErrorCreator : Parcelable.Creator<EmptyPickupPointsLorraRioFormError> {

    override fun createFromParcel(parcel: Parcel): EmptyPickupPointsLorraRioFormError {
        // The int is discarded, but reading it keeps the parcel's position aligned with what was
        // written.
        parcel.readInt()
        return EmptyPickupPointsLorraRioFormError
    }

    override fun newArray(size: Int): Array<EmptyPickupPointsLorraRioFormError?> {
        return arrayOfNulls(size)
    }
}
