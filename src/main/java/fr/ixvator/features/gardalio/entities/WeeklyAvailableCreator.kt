/*
 * Rebuilds the weekly availability variant from a parcel by reading a single parcelable week
 * price.
 */
package fr.ixvator.features.gardalio.entities

import android.os.Parcel
import android.os.Parcelable

class WeeklyAvailableCreator :
    Parcelable.Creator<MeldeVikSelectionDetailsFreeModel.Availability.Available.Weekly> {

    override fun createFromParcel(
        parcel: Parcel
    ) = MeldeVikSelectionDetailsFreeModel.Availability.Available.Weekly(
        weekPrice = parcel.readParcelable(MeldeVikSelectionDetailsFreeModel.Availability.Available.Weekly::class.java.classLoader)
    )

    override fun newArray(size: Int) =
        arrayOfNulls<MeldeVikSelectionDetailsFreeModel.Availability.Available.Weekly>(
            size
        )
}
