/*
 * Rebuilds the hybrid availability variant from a parcel by reading two parcelable prices, night
 * first and week second.
 */
package fr.ixvator.features.gardalio.entities

import android.os.Parcel
import android.os.Parcelable

class HybridAvailableCreator :
    Parcelable.Creator<MeldeVikSelectionDetailsFreeModel.Availability.Available.Hybrid> {

    override fun createFromParcel(
        parcel: Parcel
    ) = MeldeVikSelectionDetailsFreeModel.Availability.Available.Hybrid(
        nightPrice = parcel.readParcelable(MeldeVikSelectionDetailsFreeModel.Availability.Available.Hybrid::class.java.classLoader),
        weekPrice = parcel.readParcelable(MeldeVikSelectionDetailsFreeModel.Availability.Available.Hybrid::class.java.classLoader)
    )

    override fun newArray(size: Int) =
        arrayOfNulls<MeldeVikSelectionDetailsFreeModel.Availability.Available.Hybrid>(
            size
        )
}
