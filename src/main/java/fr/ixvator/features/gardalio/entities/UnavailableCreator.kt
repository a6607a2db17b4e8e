/*
 * Restores the Unavailable availability singleton from a parcel, returning the shared object
 * instead of building a new one.
 */
package fr.ixvator.features.gardalio.entities

import android.os.Parcel
import android.os.Parcelable

class UnavailableCreator :
    Parcelable.Creator<MeldeVikSelectionDetailsFreeModel.Availability.Unavailable> {

    override fun createFromParcel(
        parcel: Parcel
    ): MeldeVikSelectionDetailsFreeModel.Availability.Unavailable {
        // Consumes the marker value written for the singleton
        parcel.readInt()
        return MeldeVikSelectionDetailsFreeModel.Availability.Unavailable
    }

    override fun newArray(size: Int) =
        arrayOfNulls<MeldeVikSelectionDetailsFreeModel.Availability.Unavailable>(
            size
        )
}
