/*
 * Restores the address-suggestions form error from a parcel, always returning the one shared
 * singleton instance.
 */
package fr.ixvator.features.lorrario.parcelreturnform

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormViewModel.LorraRioFormError.AddressSuggestionsLorraRioFormError

class AddressSuggestionsErrorCreator : Parcelable.Creator<AddressSuggestionsLorraRioFormError> {

    override fun createFromParcel(parcel: Parcel): AddressSuggestionsLorraRioFormError {
        // The int carries no data, but it must still be read so the parcel's position moves past
        // this entry.
        parcel.readInt()
        return AddressSuggestionsLorraRioFormError
    }

    override fun newArray(size: Int): Array<AddressSuggestionsLorraRioFormError?> {
        return arrayOfNulls(size)
    }
}
