/*
 * Rebuilds the nightly availability variant from a parcel, reading only a night price, whereas the
 * hybrid creator reads both a night and a week price.
 */
package fr.ixvator.features.gardalio.entities

import android.os.Parcel
import android.os.Parcelable

class NightlyAvailableCreator :
    Parcelable.Creator<MeldeVikSelectionDetailsFreeModel.Availability.Available.Nightly> {

    override fun createFromParcel(
        parcel: Parcel
    ) = MeldeVikSelectionDetailsFreeModel.Availability.Available.Nightly(
        nightPrice = parcel.readParcelable(MeldeVikSelectionDetailsFreeModel.Availability.Available.Nightly::class.java.classLoader)
    )

    override fun newArray(size: Int) =
        arrayOfNulls<MeldeVikSelectionDetailsFreeModel.Availability.Available.Nightly>(
            size
        )
}
