/*
 * Restores the None price-range singleton from a parcel, returning the shared object instead of
 * constructing one.
 */
package fr.ixvator.features.gardalio.entities

import android.os.Parcel
import android.os.Parcelable

class NonePriceRangeCreator :
    Parcelable.Creator<MeldeVikSelectionDetailsFreeModel.PriceRange.None> {

    override fun createFromParcel(
        parcel: Parcel
    ): MeldeVikSelectionDetailsFreeModel.PriceRange.None {
        // Consumes the marker value written for the singleton
        parcel.readInt()
        return MeldeVikSelectionDetailsFreeModel.PriceRange.None
    }

    override fun newArray(size: Int) =
        arrayOfNulls<MeldeVikSelectionDetailsFreeModel.PriceRange.None>(size)
}
