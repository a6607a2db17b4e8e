/*
 * Restores the geocode form error from a parcel, always returning the one shared singleton
 * instance.
 */
package fr.ixvator.features.lorrario.parcelreturnform

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormViewModel.LorraRioFormError.GeocodeLorraRioFormError

class GeocodeErrorCreator : Parcelable.Creator<GeocodeLorraRioFormError> {

    override fun createFromParcel(parcel: Parcel): GeocodeLorraRioFormError {
        // The discarded int must be read so later reads start at the right position.
        parcel.readInt()
        return GeocodeLorraRioFormError
    }

    override fun newArray(size: Int): Array<GeocodeLorraRioFormError?> {
        return arrayOfNulls(size)
    }
}
